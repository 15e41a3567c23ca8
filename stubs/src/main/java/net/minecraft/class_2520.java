// Plain stand-in for Minecraft's nbt.NbtElement (1.21.1, intermediary name).
package net.minecraft;

public interface class_2520 { // nbt/NbtElement
    byte method_10711(); // getType
}
