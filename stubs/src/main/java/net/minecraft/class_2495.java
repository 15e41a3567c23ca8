// Plain stand-in for Minecraft's nbt.NbtIntArray (1.21.1, intermediary name).
package net.minecraft;

public record class_2495(int[] method_10588) implements class_2520 { // nbt/NbtIntArray (getIntArray)
    @Override public byte method_10711() { return 11; }
}
