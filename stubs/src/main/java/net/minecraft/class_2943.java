// Plain stand-in for Minecraft's entity.data.TrackedDataHandlerRegistry (1.21.1, intermediary name).
package net.minecraft;

public class class_2943 { // entity/data/TrackedDataHandlerRegistry
    public static final class_2941<Byte> field_13319 = new class_2941<>() { }; // BYTE
}
