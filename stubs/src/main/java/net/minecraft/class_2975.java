// Plain stand-in for Minecraft's world.gen.feature.ConfiguredFeature (1.21.1, intermediary name).
package net.minecraft;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) { // world/gen/feature/ConfiguredFeature
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) { // generate
        return feature.method_13151(new class_5821<>(world, random, origin, config));
    }
}
