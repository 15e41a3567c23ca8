// Plain stand-in for Minecraft's world.chunk.ChunkStatus (1.21.1, intermediary name).
package net.minecraft;

public class class_2806 { // world/chunk/ChunkStatus
    public static final class_2806 field_12803 = new class_2806(); // FULL
}
