/*
 * The pale counterpart of the moss block. Bone meal works while the cell above is air: it covers
 * the ground around the block with pale moss and dresses part of that moss with pale moss carpet.
 * canCover is the rule for which ground pale moss may take over; PaleMossDecorator shares it.
 */
package dev.eml.blocks.pale;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Pale moss block: bone meal spreads pale moss and its carpet over the ground around it. */
public class PaleMossBlock extends class_2248 implements class_2256 {

    public static final MapCodec<PaleMossBlock> CODEC = class_2248.method_54094(PaleMossBlock::new);
    /**
     * Bone meal reaches 3 blocks out on each side and one block up or down.
     */
    static final int RADIUS = 3;
    static final float SPREAD_CHANCE = 0.6F;
    static final float CARPET_CHANCE = 0.25F;

    public PaleMossBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    /**
     * Ground that pale moss may cover: a block with a full, solid top face, other than leaves.
     */
    static boolean canCover(class_1922 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        return !state.method_26164(class_3481.field_15503) && state.method_26206(level, pos, class_2350.field_11036);
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        return level.method_8320(pos.method_10084()).method_26215();
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        for (class_2338 p : class_2338.method_10097(pos.method_10069(-RADIUS, -1, -RADIUS), pos.method_10069(RADIUS, 1, RADIUS))) {
            // Only ground with air above is touched, each spot by chance; pale moss already there
            // (this block included) can still get a carpet.
            class_2338 above = p.method_10084();
            if (random.method_43057() >= SPREAD_CHANCE || !level.method_8320(above).method_26215()) continue;
            if (!level.method_8320(p).method_27852(this)) {
                if (!canCover(level, p)) continue;
                level.method_8652(p, method_9564(), 3);
            }
            // A BASE carpet resting on the moss, with sides toward any wall beside it.
            if (random.method_43057() < CARPET_CHANCE) {
                level.method_8652(above, ((PaleMossCarpetBlock) PaleBlocks.MOSS_CARPET).placementState(level, above), 3);
            }
        }
    }
}
