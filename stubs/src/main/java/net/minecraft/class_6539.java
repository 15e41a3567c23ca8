// Plain stand-in for Minecraft's world.biome.ColorResolver (1.21.1, intermediary name).
package net.minecraft;

@FunctionalInterface
public interface class_6539 { // world/biome/ColorResolver
    int getColor(class_1959 biome, double x, double z);
}
