/*
 * Builds the narrow, tall crown of a poplar, one leaf cluster for each node that PoplarTrunkPlacer
 * returns. A cluster is a stack of square layers running down from the node's offset, one layer
 * narrower at its top and bottom, with each layer's corners left out. The node's radius offset
 * (0 for the top node, -2 for branch nodes) makes its cluster narrower. Leaves only go into air
 * or blocks that trees may replace, so the logs inside a cluster stay.
 */
package dev.eml.blocks.poplar.gen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.eml.blocks.poplar.PoplarContent;

import net.minecraft.class_2338;
import net.minecraft.class_3481;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_4648;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class PoplarFoliagePlacer extends class_4647 {
    /**
     * The shared radius and offset fields come first, followed by the number of layers in each
     * cluster, limited to 1 to 16.
     */
    public static final MapCodec<PoplarFoliagePlacer> CODEC = RecordCodecBuilder.mapCodec(instance -> method_30411(instance)
            .and(Codec.intRange(1, 16).fieldOf("height").forGetter(placer -> placer.height))
            .apply(instance, PoplarFoliagePlacer::new));

    private final int height;

    public PoplarFoliagePlacer(class_6017 radius, class_6017 offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    protected class_4648<?> method_28843() {
        return PoplarContent.POPLAR_FOLIAGE_PLACER;
    }

    @Override
    protected void method_23448(
            class_3746 level,
            class_4647.class_8179 placer,
            class_5819 random,
            class_4643 config,
            int trunkHeight,
            class_4647.class_5208 node,
            int foliageHeight,
            int radius,
            int offset
    ) {
        // Every cluster is at least three wide in its middle layers. With a radius of 2 and a
        // height of 4, the top cluster is 5 wide and a branch cluster 3 wide, both 4 layers tall.
        int r = Math.max(1, radius + node.method_27389());
        class_2338 center = node.method_27388();
        for (int i = 0; i < foliageHeight; i++) {
            int y = offset - i;
            int layerRadius = i == 0 || i == foliageHeight - 1 ? r - 1 : r;
            for (int dx = -layerRadius; dx <= layerRadius; dx++) {
                for (int dz = -layerRadius; dz <= layerRadius; dz++) {
                    if (this.method_23451(random, Math.abs(dx), y, Math.abs(dz), layerRadius, false)) continue;
                    class_2338 pos = center.method_10069(dx, y, dz);
                    if (level.method_16358(pos, state -> state.method_26215() || state.method_26164(class_3481.field_44470))) {
                        placer.method_49240(pos, config.field_24969.method_23455(random, pos));
                    }
                }
            }
        }
    }

    @Override
    public int method_26989(class_5819 random, int trunkHeight, class_4643 config) {
        return this.height;
    }

    @Override
    protected boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        // Leaving out the corners turns a 3-wide layer into a plus and rounds wider ones.
        return radius > 0 && dx == radius && dz == radius;
    }
}
