// Plain stand-in for Minecraft's block.entity.BlockEntityType (1.21.1, intermediary name).
package net.minecraft;

public class class_2591<T extends class_2586> { // block/entity/BlockEntityType
    public static class_2591<class_2625> field_11911; // SIGN
    public static class_2591<class_2625> field_40330; // HANGING_SIGN
    public boolean method_20526(class_2680 a0) { return false; } // supports
}
