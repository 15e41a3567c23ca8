// Plain stand-in for Minecraft's world.biome.source.util.MultiNoiseUtil (1.21.1, intermediary name).
package net.minecraft;

public class class_6544 { // world/biome/source/util/MultiNoiseUtil
    public static float method_38666(long value) { // toFloat
        return value / 10000.0F;
    }

    public record class_4762(class_6546 temperature, class_6546 humidity, class_6546 continentalness, class_6546 erosion, // NoiseHypercube
                             class_6546 weirdness, long offset) {
    }

    public record class_6546(long comp_103, long comp_104) { // ParameterRange: min, max
        public static class_6546 method_38121(float min, float max) { // of
            return new class_6546((long) (min * 10000.0F), (long) (max * 10000.0F));
        }
    }
}
