// Plain stand-in for Minecraft's world.gen.chunk.ChunkGenerator (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_2794 {
}
