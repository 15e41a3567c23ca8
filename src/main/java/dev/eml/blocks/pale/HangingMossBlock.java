/*
 * A column of moss hanging downward that keeps its TIP property equal to "no hanging moss directly
 * below". Placement, neighbour updates and bonemeal all keep that rule. The column must hang from
 * itself or a qualifying block above; a block that loses support schedules its own removal.
 * Bonemeal walks down to the lowest block and adds a new tip beneath it.
 */
package dev.eml.blocks.pale;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5778;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Moss hanging below itself or a supporting block; bonemeal extends the column at its tip. */
public class HangingMossBlock extends class_2248 implements class_2256 {

    public static final MapCodec<HangingMossBlock> CODEC = class_2248.method_54094(HangingMossBlock::new);
    /**
     * True on the lowest block of a column; it selects the shorter TIP_SHAPE.
     */
    public static final class_2746 TIP = class_2746.method_11825("tip");
    static final class_265 SHAPE = class_2248.method_9541(1, 0, 1, 15, 16, 15);
    static final class_6862<class_2248> PALE_OAK_LOGS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("pale_oak_logs"));
    /**
     * Same footprint as SHAPE, but 2 pixels shorter at the bottom.
     */
    static final class_265 TIP_SHAPE = class_2248.method_9541(1, 2, 1, 15, 16, 15);

    public HangingMossBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is a tip, so a lone block defaults correctly.
        method_9590(this.field_10647.method_11664().method_11657(TIP, true));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TIP);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        return state.method_11654(TIP) ? TIP_SHAPE : SHAPE;
    }

    @Override
    protected boolean method_9579(class_2680 state, class_1922 level, class_2338 pos) {
        return true;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 above = pos.method_10084();
        class_2680 aboveState = level.method_8320(above);
        // Supported when the block above is also hanging moss, or when class_5778.method_33358
        // accepts the above block's state for face field_11036.
        return aboveState.method_27852(this) || class_5778.method_33358(level, class_2350.field_11036, above, aboveState);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // When placed onto the top of an existing column, TIP starts false; otherwise it is a tip.
        return this.method_9564().method_11657(TIP, !ctx.method_8045().method_8320(ctx.method_8037().method_10074()).method_27852(this));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbour, class_1936 level, class_2338 pos, class_2338 neighbourPos) {
        // An unsupported block is not broken during the shape update. A tick is scheduled 1 tick
        // later and method_9588 breaks it, so a column whose anchor is removed breaks from the top
        // down.
        if (!state.method_26184(level, pos)) level.method_39279(pos, this, 1);
        // TIP is recomputed on every neighbour change, so the former tip loses TIP when bonemeal
        // adds a block below it.
        return state.method_11657(TIP, !level.method_8320(pos.method_10074()).method_27852(this));
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Checks support again at tick time, since it may have returned; the block is broken with
        // drops.
        if (!state.method_26184(level, pos)) level.method_22352(pos, true);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Occasional ambient sound while hanging from pale oak logs or leaves.
        if (random.method_43048(500) == 0) {
            class_2680 above = level.method_8320(pos.method_10084());
            if (above.method_26164(PALE_OAK_LOGS) || above.method_27852(PaleBlocks.LEAVES)) {
                level.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        PaleContent.HANGING_MOSS_IDLE, class_3419.field_15245, 1f, 1f, false);
            }
        }
    }

    /**
     * Walks down while the block below is also this block and returns the lowest one. For a column
     * at y=70, 69 and 68, calling it at 70 returns 68. method_10062 fixes the mutable cursor into
     * a plain position.
     */
    private class_2338 tip(class_1922 level, class_2338 pos) {
        class_2338.class_2339 p = pos.method_25503();
        while (level.method_8320(p.method_10074()).method_27852(this)) {
            p.method_10098(class_2350.field_11033);
        }
        return p.method_10062();
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        // Bonemeal needs the cell below the tip to pass the method_31606 check and to hold an
        // air-like state (method_26215); otherwise the column cannot grow.
        class_2338 below = tip(level, pos).method_10074();
        return !level.method_31606(below) && level.method_8320(below).method_26215();
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Every bonemeal use on a valid target succeeds.
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Places a new tip under the lowest block with flag 3. The neighbour update then runs
        // method_9559 on the old tip and clears its TIP.
        level.method_8652(tip(level, pos).method_10074(), this.method_9564().method_11657(TIP, true), 3);
    }
}
