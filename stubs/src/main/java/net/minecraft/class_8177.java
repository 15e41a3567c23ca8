// Plain stand-in for Minecraft's block.BlockSetType (1.21.1, intermediary name).
package net.minecraft;

public record class_8177(String name) { // block/BlockSetType
    public static final class_8177 field_42823 = new class_8177("oak"); // OAK
    public static final class_8177 field_42829 = new class_8177("dark_oak"); // DARK_OAK
}
