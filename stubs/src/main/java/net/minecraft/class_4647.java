// Plain stand-in for Minecraft's world.gen.foliage.FoliagePlacer (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4647 { // world/gen/foliage/FoliagePlacer
    /** By "type", with that registered foliage placer type's codec. */
    public static final Codec<class_4647> TYPE_CODEC = class_7923.field_41150.method_39673().dispatch(class_4647::method_28843, class_4648::getCodec);
    protected final class_6017 radius;
    protected final class_6017 offset;

    public class_4647(class_6017 radius, class_6017 offset) {
        this.radius = radius;
        this.offset = offset;
    }

    protected static <P extends class_4647> Products.P2<RecordCodecBuilder.Mu<P>, class_6017, class_6017> method_30411(RecordCodecBuilder.Instance<P> instance) { // fillFoliagePlacerFields
        return instance.group(class_6017.method_35004(0, 16).fieldOf("radius").forGetter(p -> p.radius),
                class_6017.method_35004(-16, 16).fieldOf("offset").forGetter(p -> p.offset));
    }

    protected abstract class_4648<?> method_28843(); // getType

    /** Builds the leaves of one node, with radius and offset drawn from their providers. */
    public void generate(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node, int foliageHeight) {
        method_23448(world, placer, random, config, trunkHeight, node, foliageHeight, radius.method_35008(random), offset.method_35008(random));
    }

    protected abstract void method_23448(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node, int foliageHeight, int radius, int offset); // generate

    public abstract int method_26989(class_5819 random, int trunkHeight, class_4643 config); // getRandomHeight

    protected abstract boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk); // isInvalidForLeaves

    public static class class_5208 { // TreeNode
        private final class_2338 center;
        private final int foliageRadius;

        public class_5208(class_2338 center, int foliageRadius, boolean giantTrunk) {
            this.center = center;
            this.foliageRadius = foliageRadius;
        }

        public class_2338 method_27388() { return center; } // getCenter
        public int method_27389() { return foliageRadius; } // getFoliageRadius
    }

    public interface class_8179 { // BlockPlacer
        void method_49240(class_2338 pos, class_2680 state); // placeBlock
    }

    /** Plain stand-in for the dark oak foliage placer that the shipped pale oak JSON names: a canopy around a 2x2 trunk's top. */
    public static class DarkOak extends class_4647 {
        public static final MapCodec<DarkOak> CODEC = RecordCodecBuilder.mapCodec(instance -> method_30411(instance).apply(instance, DarkOak::new));

        DarkOak(class_6017 radius, class_6017 offset) {
            super(radius, offset);
        }

        @Override protected class_4648<?> method_28843() { return class_4648.DARK_OAK; }

        /** Three layers, widest below the top: the square spans the 2x2 trunk and r more on each side, its corners left out. */
        @Override
        protected void method_23448(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node, int foliageHeight, int radius, int offset) {
            class_2338 top = node.method_27388().method_10086(offset);
            for (int y = -1; y <= 1; y++) {
                int r = radius + 2 - y;
                for (int dx = -r; dx <= r + 1; dx++)
                    for (int dz = -r; dz <= r + 1; dz++) {
                        class_2338 p = top.method_10069(dx, y, dz);
                        if (!method_23451(random, dx <= 0 ? -dx : dx - 1, y, dz <= 0 ? -dz : dz - 1, r, true) && class_3031.TreeFeature.canReplace(world, p))
                            placer.method_49240(p, config.field_24969.method_23455(random, p));
                    }
            }
        }

        @Override public int method_26989(class_5819 random, int trunkHeight, class_4643 config) { return 3; }

        @Override protected boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk) { return dx == radius && dz == radius; }
    }
}
