// Plain stand-in for Minecraft's world.biome.source.util.VanillaBiomeParameters (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;

/**
 * Writes just a 5 by 5 temperature-by-humidity grid of surface biomes, each spanning all
 * continentalness, erosion and weirdness with offset zero, unlike Minecraft, which also splits by
 * continentalness, erosion, weirdness and depth into oceans, caves, peaks and more.
 */
public final class class_6554 { // world/biome/source/util/VanillaBiomeParameters
    private static final class_6544.class_6546 ALL = class_6544.class_6546.method_38121(-1.0F, 1.0F);
    private final class_6544.class_6546[] field_34505 = ranges(-1.0F, -0.45F, -0.15F, 0.2F, 0.55F, 1.0F); // temperatureParameters
    private final class_6544.class_6546[] field_34506 = ranges(-1.0F, -0.35F, -0.1F, 0.1F, 0.3F, 1.0F); // humidityParameters
    /** Surface biomes by temperature, then humidity. */
    private final class_5321<?>[][] cells = {
            {class_1972.of("snowy_plains"), class_1972.of("snowy_plains"), class_1972.of("snowy_plains"), class_1972.field_9454, class_1972.field_9420},
            {class_1972.of("plains"), class_1972.of("plains"), class_1972.field_9409, class_1972.field_9420, class_1972.field_35119},
            {class_1972.of("flower_forest"), class_1972.of("plains"), class_1972.field_9409, class_1972.of("birch_forest"), class_1972.field_9475},
            {class_1972.of("savanna"), class_1972.of("savanna"), class_1972.field_9409, class_1972.of("jungle"), class_1972.of("jungle")},
            {class_1972.of("desert"), class_1972.of("desert"), class_1972.of("desert"), class_1972.of("desert"), class_1972.of("desert")}};

    private static class_6544.class_6546[] ranges(float... bounds) {
        class_6544.class_6546[] out = new class_6544.class_6546[bounds.length - 1];
        for (int i = 0; i < out.length; i++) out[i] = class_6544.class_6546.method_38121(bounds[i], bounds[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    public void method_38163(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters) { // writeOverworldBiomeParameters
        for (int t = 0; t < 5; t++) {
            for (int h = 0; h < 5; h++) {
                method_38187(parameters, field_34505[t], field_34506[h], ALL, ALL, ALL, 0.0F, (class_5321<class_1959>) cells[t][h]);
            }
        }
    }

    private void method_38187(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters, class_6544.class_6546 temperature, // writeBiomeParameters
                              class_6544.class_6546 humidity, class_6544.class_6546 continentalness, class_6544.class_6546 erosion,
                              class_6544.class_6546 weirdness, float offset, class_5321<class_1959> biome) {
        parameters.accept(Pair.of(new class_6544.class_4762(temperature, humidity, continentalness, erosion, weirdness, (long) (offset * 10000.0F)), biome));
    }
}
