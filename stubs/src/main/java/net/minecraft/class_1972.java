// Plain stand-in for Minecraft's world.biome.BiomeKeys (1.21.1, intermediary name).
package net.minecraft;

public class class_1972 { // world/biome/BiomeKeys
    public static final class_5321<class_1959> field_9409 = of("forest"); // FOREST
    public static final class_5321<class_1959> field_9420 = of("taiga"); // TAIGA
    public static final class_5321<class_1959> field_9454 = of("snowy_taiga"); // SNOWY_TAIGA
    public static final class_5321<class_1959> field_9475 = of("dark_forest"); // DARK_FOREST
    public static final class_5321<class_1959> field_35113 = of("old_growth_pine_taiga"); // OLD_GROWTH_PINE_TAIGA
    public static final class_5321<class_1959> field_35119 = of("old_growth_spruce_taiga"); // OLD_GROWTH_SPRUCE_TAIGA

    static class_5321<class_1959> of(String id) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(id));
    }
}
