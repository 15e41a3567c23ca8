// Plain stand-in for Minecraft's world.gen.feature.Feature (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

public abstract class class_3031<FC extends class_3037> { // world/gen/feature/Feature
    public static final class_3031<class_4643> field_24134 = class_2378.method_10230(class_7923.field_41144, class_2960.method_60656("tree"), new TreeFeature()); // TREE

    private final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    public Codec<FC> getConfigCodec() {
        return configCodec;
    }

    public abstract boolean method_13151(class_5821<FC> context); // generate

    /** Trunk placer, then the foliage placer at each node, then the decorators over what was placed. */
    public static class TreeFeature extends class_3031<class_4643> {
        TreeFeature() {
            super(class_4643.CODEC);
        }

        static boolean canReplace(class_3746 world, class_2338 pos) {
            return world.method_16358(pos, s -> s.method_26215() || s.method_26164(class_3481.field_44470));
        }

        @Override
        public boolean method_13151(class_5821<class_4643> context) {
            class_5281 world = context.method_33652();
            class_5819 random = context.method_33654();
            class_2338 origin = context.method_33655();
            class_4643 config = context.method_33656();
            int height = config.trunkPlacer.getHeight(random);
            // Only the trunk column is tested here, whereas Minecraft's tree feature also checks
            // the world's height limits and the soil below, which it sets from the dirt provider.
            for (int y = 0; y < height; y++) if (!canReplace(world, origin.method_10086(y))) return false;
            Set<class_2338> logs = new HashSet<>(), leaves = new HashSet<>();
            BiConsumer<class_2338, class_2680> set = (pos, state) -> world.method_8652(pos, state, 3);
            int foliageHeight = config.foliagePlacer.method_26989(random, height, config);
            for (class_4647.class_5208 node : config.trunkPlacer.method_26991(world, (pos, state) -> {
                logs.add(pos.method_10062());
                set.accept(pos, state);
            }, random, height, origin, config)) {
                config.foliagePlacer.generate(world, (pos, state) -> {
                    leaves.add(pos.method_10062());
                    set.accept(pos, state);
                }, random, config, height, node, foliageHeight);
            }
            class_4662.class_7402 generator = new class_4662.class_7402(world, set, random, logs, leaves, Set.of());
            for (class_4662 decorator : config.decorators) decorator.method_23469(generator);
            return true;
        }
    }
}
