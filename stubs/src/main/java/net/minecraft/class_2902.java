// Plain stand-in for Minecraft's world.Heightmap (1.21.1, intermediary name).
package net.minecraft;

public class class_2902 { // world/Heightmap
    public enum class_2903 { // world/Heightmap$Type
        field_13202, field_13203 // WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES
    }
}
