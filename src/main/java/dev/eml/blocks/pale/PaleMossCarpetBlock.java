/*
 * A carpet block whose state is a BASE flag plus four side properties from SIDES, each holding
 * class_4778.field_22178, field_22179 or field_22180. updatedState recomputes the sides from
 * neighbour support and from copies of this block directly above and below. Placement, neighbour
 * updates and topper all go through it. topper builds a BASE-less state for the block above;
 * method_9567 uses it after placement and method_9652 uses it later, so a column grows one block
 * at a time.
 */
package dev.eml.blocks.pale;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4778;
import net.minecraft.class_4970;
import net.minecraft.class_5778;
import net.minecraft.class_5819;

public class PaleMossCarpetBlock extends class_2248 implements class_2256 {
    public static final MapCodec<PaleMossCarpetBlock> CODEC = PaleMossCarpetBlock.method_54094(PaleMossCarpetBlock::new);
    public static final class_2746 BASE = class_2741.field_16562;
    /**
     * SIDES and SIDE_SHAPES share the same four keys, so every side iterated here has a matching
     * shape.
     */
    static final Map<class_2350, class_2754<class_4778>> SIDES = new EnumMap<>(Map.of(
            class_2350.field_11043, class_2741.field_22175,
            class_2350.field_11034, class_2741.field_22174,
            class_2350.field_11035, class_2741.field_22176,
            class_2350.field_11039, class_2741.field_22177));
    /**
     * A full-width box 1 unit high out of 16, lying at the bottom of the block.
     */
    static final class_265 CARPET = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
    /**
     * Each entry is a 1-unit-thick, full-height slab on that direction's edge; for example,
     * field_11043 spans z 0 to 1 and field_11035 spans z 15 to 16.
     */
    static final Map<class_2350, class_265> SIDE_SHAPES = new EnumMap<>(Map.of(
            class_2350.field_11043, class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 1.0),
            class_2350.field_11035, class_2248.method_9541(0.0, 0.0, 15.0, 16.0, 16.0, 16.0),
            class_2350.field_11039, class_2248.method_9541(0.0, 0.0, 0.0, 1.0, 16.0, 16.0),
            class_2350.field_11034, class_2248.method_9541(15.0, 0.0, 0.0, 16.0, 16.0, 16.0)));

    public PaleMossCarpetBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is BASE true with every side field_22178, so a freshly made state is a
        // plain carpet with no sides.
        class_2680 s = field_10647.method_11664().method_11657(BASE, true);
        for (class_2754<class_4778> p : SIDES.values()) s = s.method_11657(p, class_4778.field_22178);
        method_9590(s);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BASE, class_2741.field_22175, class_2741.field_22174, class_2741.field_22176, class_2741.field_22177);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // Starts from CARPET only when BASE is set, then unions in the SIDE_SHAPES slab for every
        // side that is not field_22178. For example, BASE false with one side set gives just that
        // side's slab.
        class_265 shape = state.method_11654(BASE) ? CARPET : class_259.method_1073();
        for (Map.Entry<class_2350, class_2754<class_4778>> e : SIDES.entrySet()) {
            if (state.method_11654(e.getValue()) != class_4778.field_22178) {
                shape = class_259.method_1084(shape, SIDE_SHAPES.get(e.getKey()));
            }
        }
        return shape.method_1110() ? class_259.method_1077() : shape;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // Only BASE counts here, so sides add to the shape in method_9530 but never to this one.
        return state.method_11654(BASE) ? CARPET : class_259.method_1073();
    }

    @Override
    protected boolean method_9579(class_2680 state, class_1922 level, class_2338 pos) {
        return true;
    }

    /**
     * Callers turn any state for which this returns false into the default state of
     * class_2246.field_10124.
     */
    static boolean hasFaces(class_2680 state) {
        if (state.method_11654(BASE)) return true;
        for (class_2754<class_4778> p : SIDES.values()) {
            if (state.method_11654(p) != class_4778.field_22178) return true;
        }
        return false;
    }

    static boolean canSupportAtFace(class_1922 level, class_2338 pos, class_2350 dir) {
        class_2338 n = pos.method_10093(dir);
        return class_5778.method_33358(level, dir, n, level.method_8320(n));
    }

    /**
     * For each side, a supported face becomes field_22179 when createSides is true, or keeps its
     * current value otherwise; an unsupported face becomes field_22178. The states above and below
     * are each read lazily, at most once.
     */
    class_2680 updatedState(class_2680 state, class_1922 level, class_2338 pos, boolean createSides) {
        class_2680 above = null;
        class_2680 below = null;
        // With BASE set, every supported side is always regenerated as field_22179, whatever
        // createSides was.
        createSides |= state.method_11654(BASE);
        for (Map.Entry<class_2350, class_2754<class_4778>> e : SIDES.entrySet()) {
            class_2754<class_4778> prop = e.getValue();
            class_4778 side = canSupportAtFace(level, pos, e.getKey())
                    ? (createSides ? class_4778.field_22179 : state.method_11654(prop))
                    : class_4778.field_22178;
            // Only field_22179 sides get these adjustments; a field_22180 value kept from the old
            // state passes through unchanged.
            if (side == class_4778.field_22179) {
                if (above == null) above = level.method_8320(pos.method_10084());
                // Raised to field_22180 when the block above is a BASE-less copy of this block
                // that carries the same side.
                if (above.method_27852(this)
                        && above.method_11654(prop) != class_4778.field_22178
                        && !above.method_11654(BASE)) {
                    side = class_4778.field_22180;
                }
                // A BASE-less block continues the block below it, so a side that the lower copy
                // lacks is removed here as well.
                if (!state.method_11654(BASE)) {
                    if (below == null) below = level.method_8320(pos.method_10074());
                    if (below.method_27852(this) && below.method_11654(prop) == class_4778.field_22178) {
                        side = class_4778.field_22178;
                    }
                }
            }
            state = state.method_11657(prop, side);
        }
        return state;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        // A BASE block needs any block below that is not method_26215; a BASE-less block survives
        // only on top of another copy of this block.
        return state.method_11654(BASE) ? !below.method_26215() : below.method_27852(this);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return placementState(ctx.method_8045(), ctx.method_8037());
    }

    public class_2680 placementState(class_1922 level, class_2338 pos) {
        // createSides is true, so every supported side starts as field_22179 before the above and
        // below adjustments.
        return updatedState(method_9564(), level, pos, true);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Runs only when field_9236 is false. If a topper is set above, this block is recomputed
        // too, because the new copy above can raise its field_22179 sides to field_22180.
        if (level.field_9236) return;
        class_5819 random = level.method_8409();
        // Passing random::method_43056 means each side shared with the placed block survives only
        // when that call returns true.
        class_2680 topper = topper(level, pos, random::method_43056);
        if (!topper.method_26215()) {
            level.method_8652(pos.method_10084(), topper, 3);
            level.method_8652(pos, updatedState(state, level, pos, true), 3);
        }
    }

    class_2680 topper(class_1922 level, class_2338 pos, BooleanSupplier keepSide) {
        class_2338 above = pos.method_10084();
        class_2680 aboveState = level.method_8320(above);
        boolean carpet = aboveState.method_27852(this);
        // No topper is possible when the block above is a BASE copy of this block, or is some
        // other block for which method_45474 is false.
        if ((carpet && aboveState.method_11654(BASE)) || (!carpet && !aboveState.method_45474())) {
            return class_2246.field_10124.method_9564();
        }
        // The candidate is a BASE-less state computed at the position above with createSides true.
        // The loop then clears each side that the block at pos lacks, or that keepSide rejects, so
        // an upper segment only continues the sides of the one below.
        class_2680 s = updatedState(method_9564().method_11657(BASE, false), level, above, true);
        class_2680 own = level.method_8320(pos);
        for (Map.Entry<class_2350, class_2754<class_4778>> e : SIDES.entrySet()) {
            class_2754<class_4778> prop = e.getValue();
            boolean under = own.method_27852(this) && own.method_11654(prop) != class_4778.field_22178;
            if (s.method_11654(prop) != class_4778.field_22178 && (!under || !keepSide.getAsBoolean())) {
                s = s.method_11657(prop, class_4778.field_22178);
            }
        }
        // A candidate equal to what is already above also yields field_10124's default state, so
        // calling this again on an unchanged pair changes nothing.
        return hasFaces(s) && s != aboveState ? s : class_2246.field_10124.method_9564();
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbour, class_1936 level, class_2338 pos, class_2338 neighbourPos) {
        // Recomputing with createSides false keeps existing side choices while dropping sides that
        // lost support; a state left with no faces becomes field_10124's default state.
        if (!state.method_26184(level, pos)) return class_2246.field_10124.method_9564();
        class_2680 s = updatedState(state, level, pos, false);
        return hasFaces(s) ? s : class_2246.field_10124.method_9564();
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 ctx) {
        // Returns true only for BASE-less states.
        return !state.method_11654(BASE);
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        // True only for a BASE block whose topper would actually put a new state above it.
        return state.method_11654(BASE) && !topper(level, pos, () -> true).method_26215();
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // keepSide always returns true here, so every side shared with this block carries over,
        // unlike the random choice in method_9567.
        class_2680 topper = topper(level, pos, () -> true);
        if (!topper.method_26215()) {
            level.method_8652(pos.method_10084(), topper, 3);
        }
    }
}
