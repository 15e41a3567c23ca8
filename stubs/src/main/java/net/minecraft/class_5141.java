// Plain stand-in for Minecraft's world.gen.trunk.TrunkPlacer (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class class_5141 { // world/gen/trunk/TrunkPlacer
    /** By "type", with that registered trunk placer type's codec. */
    public static final Codec<class_5141> TYPE_CODEC = class_7923.field_41151.method_39673().dispatch(class_5141::method_28903, class_5142::getCodec);
    protected final int baseHeight;
    protected final int firstRandomHeight;
    protected final int secondRandomHeight;

    public class_5141(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        this.baseHeight = baseHeight;
        this.firstRandomHeight = firstRandomHeight;
        this.secondRandomHeight = secondRandomHeight;
    }

    protected static <P extends class_5141> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> method_28904(RecordCodecBuilder.Instance<P> instance) { // fillTrunkPlacerFields
        return instance.group(Codec.intRange(0, 32).fieldOf("base_height").forGetter(p -> p.baseHeight),
                Codec.intRange(0, 24).fieldOf("height_rand_a").forGetter(p -> p.firstRandomHeight),
                Codec.intRange(0, 24).fieldOf("height_rand_b").forGetter(p -> p.secondRandomHeight));
    }

    protected abstract class_5142<?> method_28903(); // getType

    public abstract List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height, class_2338 start, class_4643 config); // generate

    public int getHeight(class_5819 random) {
        return baseHeight + random.method_43048(firstRandomHeight + 1) + random.method_43048(secondRandomHeight + 1);
    }

    /** Turns the ground to the config's dirt unless it is that already. */
    protected void method_27400(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config) { // setToDirt
        // Writes dirt wherever the ground is not already that exact state, whereas the game's rule
        // depends on the config's force dirt flag and on what kind of block the ground is.
        class_2680 dirt = config.dirtProvider.method_23455(random, pos);
        if (!world.method_16358(pos, s -> s == dirt)) replacer.accept(pos, dirt);
    }

    protected boolean method_35375(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config) { // getAndSetState
        return method_27402(world, replacer, random, pos, config, Function.identity());
    }

    protected boolean method_27402(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config, Function<class_2680, class_2680> stateFunction) { // getAndSetState
        if (!class_3031.TreeFeature.canReplace(world, pos)) return false;
        replacer.accept(pos, stateFunction.apply(config.trunkProvider.method_23455(random, pos)));
        return true;
    }

    /** Plain stand-in for the dark oak trunk placer that the shipped pale oak JSON names: a 2x2 trunk whose top is the foliage node. */
    public static class DarkOak extends class_5141 {
        public static final MapCodec<DarkOak> CODEC = RecordCodecBuilder.mapCodec(instance -> method_28904(instance).apply(instance, DarkOak::new));

        DarkOak(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
            super(baseHeight, firstRandomHeight, secondRandomHeight);
        }

        @Override protected class_5142<?> method_28903() { return class_5142.DARK_OAK; }

        @Override
        public List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height, class_2338 start, class_4643 config) {
            // Builds a straight 2x2 column of the full height, whereas the game's dark oak placer
            // bends the trunk in a random direction and adds side branches.
            for (class_2338 base : class_2338.method_10097(start, start.method_10069(1, 0, 1))) {
                method_27400(world, replacer, random, base.method_10074(), config);
                for (int y = 0; y < height; y++) method_35375(world, replacer, random, base.method_10086(y), config);
            }
            return List.of(new class_4647.class_5208(start.method_10086(height), 0, true));
        }
    }
}
