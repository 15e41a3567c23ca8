// Plain stand-in for Minecraft's world.gen.surfacebuilder.MaterialRules (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

/** Rules are kept as data; surface building is not rebuilt. */
public class class_6686 { // world/gen/surfacebuilder/MaterialRules
    public static final class_6693 field_35222 = new Named("stone_depth_floor"); // STONE_DEPTH_FLOOR

    public static class_6708 method_39047(class_2680 state) { return new Block(state); } // block
    public static class_6708 method_39049(class_6693 condition, class_6708 rule) { return new Condition(condition, rule); } // condition
    /**
     * Keeps only the lower bound; Minecraft's two-argument form sets the upper bound to
     * Double.MAX_VALUE.
     */
    public static class_6693 method_39052(class_5321<class_5216.class_5487> noise, double min) { return new NoiseThreshold(noise, min); } // noiseThreshold
    @SafeVarargs public static class_6693 method_39055(class_5321<class_1959>... biomes) { return new Biome(List.of(biomes)); } // biome
    public static class_6693 method_39473() { return new Named("surface"); } // surface

    public interface class_6708 { } // MaterialRule
    public interface class_6693 { } // MaterialCondition

    public record Block(class_2680 state) implements class_6708 { }
    public record Condition(class_6693 condition, class_6708 rule) implements class_6708 { }
    public record NoiseThreshold(class_5321<class_5216.class_5487> noise, double min) implements class_6693 { }
    public record Biome(List<class_5321<class_1959>> biomes) implements class_6693 { }
    public record Named(String name) implements class_6693 { }
}
