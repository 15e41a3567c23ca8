// Plain stand-in for Minecraft's world.biome.Biome (1.21.1, intermediary name).
package net.minecraft;

public class class_1959 { // world/biome/Biome
    public final class_5482 field_26393; // weather

    public class_1959(class_5482 weather) {
        this.field_26393 = weather;
    }

    public record class_5482(float comp_844, float comp_846) { // Weather: temperature, downfall
    }
}
