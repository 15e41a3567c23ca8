// Plain stand-in for Minecraft's world.dimension.DimensionType (1.21.1, intermediary name).
package net.minecraft;

public record class_2874(boolean comp_645) { // world/dimension/DimensionType (natural)
}
