/*
 * A flat ground cover that stacks up to four quarter-tile pieces in one block, facing a horizontal
 * direction. Placing the same item again on an existing litter adds a segment instead of a new
 * block, and the outline grows by one quarter per segment. It survives only on a block whose top
 * face is full and solid, and rotation or mirroring turns only the facing.
 */
package dev.eml.blocks.poplar;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;

import net.minecraft.class_156;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class LeafLitterBlock extends class_2261 {
    /**
     * Codec built from the properties-only constructor, so instances carry no other state.
     */
    public static final MapCodec<LeafLitterBlock> CODEC = method_54094(LeafLitterBlock::new);

    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Segment counts run from 1 to 4; zero never occurs, so the shape is never empty.
     */
    public static final class_2758 SEGMENTS = class_2758.method_11867("segment_amount", 1, 4);

    // Quarter pieces are added one per segment, starting from the quarter the facing rotates to
    private static final BiFunction<class_2350, Integer, class_265> SHAPES =
            class_156.method_34865((facing, amount) -> {
                // The four quarters in turn: one corner, then the next corners in sequence, each
                // one pixel high.
                class_265[] shapes = new class_265[]{
                        method_9541(0.0, 0.0, 0.0, 8.0, 1.0, 8.0),
                        method_9541(0.0, 0.0, 8.0, 8.0, 1.0, 16.0),
                        method_9541(8.0, 0.0, 8.0, 16.0, 1.0, 16.0),
                        method_9541(8.0, 0.0, 0.0, 16.0, 1.0, 8.0)
                };

                class_265 shape = class_259.method_1073();
                // Rotation offset from north in quarter turns; the +4 keeps the value non-negative
                // before the modulo. North gives 0, so segment i uses shapes[i].
                int turns = (facing.method_10161() - class_2350.field_11043.method_10161() + 4) % 4;
                for (int i = 0; i < amount; i++) {
                    // With turns = 1, segment 0 uses shapes[3] and segment 1 uses shapes[0], so
                    // the first piece follows the facing.
                    shape = class_259.method_1084(shape, shapes[(i - turns + 4) % 4]);
                }
                return shape;
            });

    public LeafLitterBlock(class_4970.class_2251 properties) {
        super(properties);
        // New blocks default to facing north with one segment.
        method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(SEGMENTS, 1));
    }

    @Override
    protected MapCodec<LeafLitterBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SEGMENTS);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The lookup wrapper computes each facing/segment pair once and reuses it.
        return SHAPES.apply(state.method_11654(FACING), state.method_11654(SEGMENTS));
    }

    @Override
    protected boolean method_9695(class_2680 below, class_1922 level, class_2338 pos) {
        // Called with the supporting block's state and position, not this block's.
        return below.method_26206(level, pos, class_2350.field_11036);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // Survival reuses the placement test on the block directly below.
        return this.method_9695(level.method_8320(below), level, below);
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // When method_8046 is false, the held item is this block's item and fewer than four
        // segments exist, the current litter counts as replaceable, so the placement adds a
        // segment instead of failing.
        if (!context.method_8046()
                && context.method_8041().method_31574(this.method_8389())
                && state.method_11654(SEGMENTS) < 4) {
            return true;
        }
        return super.method_9616(state, context);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 current = context.method_8045().method_8320(context.method_8037());
        if (current.method_27852(this)) {
            // Adding to existing litter keeps its facing and raises the count; the clamp caps it
            // at 4, e.g. 3 becomes 4.
            return current.method_11657(SEGMENTS, class_3532.method_15340(current.method_11654(SEGMENTS) + 1, 1, 4));
        }
        // A fresh block faces opposite to the context's horizontal direction.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into a rotation for the current facing and applied to the whole
        // state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
