// Plain stand-in for Minecraft's block.entity.SignBlockEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_2625 extends class_2586 { // block/entity/SignBlockEntity
    public class_2625(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
}
