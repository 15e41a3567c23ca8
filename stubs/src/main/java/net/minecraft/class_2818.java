// Plain stand-in for Minecraft's world.chunk.WorldChunk (1.21.1, intermediary name).
package net.minecraft;

public class class_2818 extends class_2791 { // world/chunk/WorldChunk
    public class_2818(class_1937 world, int chunkX, int chunkZ) { super(chunkX, chunkZ, world); }
}
