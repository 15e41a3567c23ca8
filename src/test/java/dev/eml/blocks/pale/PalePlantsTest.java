/*
 * Places and ticks the pale plants in a fresh server world around o = (0, 100, 0): hanging moss,
 * pale moss carpet, eyeblossoms, the pale moss block and pale leaves. The helpers imitate what the
 * game does to a block: place uses a block item on a face as a player would, boneMeal runs the
 * fertilizing checks in order, randomTick calls the state's random tick, and tick advances the
 * whole world. w is a field set when each instance is built, and JUnit builds a new instance for
 * each test by default, so no world state carries between tests.
 */
package dev.eml.blocks.pale;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PalePlantsTest {
    static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033, NORTH = class_2350.field_11043;
    static final class_2680 STONE = class_2246.field_10340.method_9564(), AIR = class_2246.field_10124.method_9564();
    final class_3218 w = MinecraftServer.start().method_30002();
    final class_2338 o = new class_2338(0, 100, 0);

    /** The block item used on a face of `against`, as a player does. */
    void place(class_2248 block, class_2338 against, class_2350 side) {
        FakePlayer p = FakePlayer.get(w);
        class_1799 stack = new class_1799(block);
        p.method_6122(class_1268.field_5808, stack);
        // The hit point is the centre of `against`, on the given side.
        stack.method_7981(new class_1838(p, class_1268.field_5808, new class_3965(class_243.method_24953(against), side, against, false)));
    }

    /** What bone meal does to a block: isFertilizable, then canGrow and grow. */
    boolean boneMeal(class_2338 pos) {
        class_2680 s = w.method_8320(pos);
        // The fixed seed 7 gives the same growth outcome on every run.
        class_5819 r = class_5819.method_43049(7);
        // Returns false when the block is not fertilizable or reports that it cannot be; after
        // that, grow runs only if the chance check passes, yet true is returned either way.
        if (!(s.method_26204() instanceof class_2256 f) || !f.method_9651(w, pos, s)) return false;
        if (f.method_9650(w, r, pos, s)) f.method_9652(w, r, pos, s);
        return true;
    }

    void randomTick(class_2338 pos) {
        class_2680 s = w.method_8320(pos);
        // Fails the test when the state takes no random ticks.
        assertTrue(s.method_26229());
        s.method_26199(w, pos, w.field_9229);
    }

    void tick(int n) { for (int i = 0; i < n; i++) w.method_18765(() -> true); }
    void set(class_2338 pos, class_2680 s) { w.method_8652(pos, s, 3); }
    class_2680 at(class_2338 pos) { return w.method_8320(pos); }
    boolean is(class_2338 pos, class_2248 b) { return at(pos).method_27852(b); }
    boolean tip(class_2338 pos) { return at(pos).method_11654(HangingMossBlock.TIP); }

    @Test
    void hangingMossColumnKeepsItsTipAndGrowsWithBoneMeal() {
        set(o, PaleBlocks.LEAVES.method_9564());
        // Two placements hang a column of two under the leaves, and only the lower one has TIP
        // set.
        place(PaleBlocks.HANGING_MOSS, o, DOWN);
        place(PaleBlocks.HANGING_MOSS, o.method_10074(), DOWN);
        assertFalse(tip(o.method_10074()));
        assertTrue(tip(o.method_10087(2)));
        // Bone meal on the upper moss adds a third block at the bottom, which becomes the tip
        // while the old tip is cleared.
        assertTrue(boneMeal(o.method_10074()));
        assertFalse(tip(o.method_10087(2)));
        assertTrue(is(o.method_10087(3), PaleBlocks.HANGING_MOSS) && tip(o.method_10087(3)));
    }

    @Test
    void hangingMossNeedsSomethingAboveAndFallsWithoutIt() {
        set(o, STONE);
        // Placed on the east side of stone the moss has nothing above it, so nothing is placed.
        place(PaleBlocks.HANGING_MOSS, o, class_2350.field_11034);
        assertTrue(at(o.method_10078()).method_26215());
        // a moss block already below: the placed one is no tip
        set(o.method_10087(2), PaleBlocks.HANGING_MOSS.method_9564());
        place(PaleBlocks.HANGING_MOSS, o, DOWN);
        assertFalse(tip(o.method_10074()));
        set(o.method_10087(3), STONE);
        // With stone under the lower moss the column has no room to grow, so boneMeal returns
        // false.
        assertFalse(boneMeal(o.method_10074()));
        set(o, AIR);
        // Removing the block above leaves a tick scheduled for the hanging moss; within two ticks
        // both moss blocks are gone.
        assertTrue(w.method_14196().method_8674(o.method_10074(), PaleBlocks.HANGING_MOSS));
        assertTrue(is(o.method_10074(), PaleBlocks.HANGING_MOSS));
        tick(2);
        assertTrue(at(o.method_10074()).method_26215() && at(o.method_10087(2)).method_26215());
    }

    /** A carpet placed on stone beside a stone wall two blocks high. */
    void carpetBesideWall() {
        set(o.method_10074(), STONE);
        set(o.method_10095(), STONE);
        // The carpet is placed before the second wall block is set, so at first it meets only the
        // lower wall block.
        place(PaleBlocks.MOSS_CARPET, o.method_10074(), UP);
        set(o.method_10095().method_10084(), STONE);
    }

    @Test
    void carpetLeansOnWallsAndGrowsUpThemWithBoneMeal() {
        carpetBesideWall();
        class_2680 c = at(o);
        // Only the side toward the wall to the north gets field_22179; the other three sides stay
        // field_22178.
        assertEquals(class_4778.field_22179, c.method_11654(class_2741.field_22175));
        for (class_2754<class_4778> p : new class_2754[] {class_2741.field_22174, class_2741.field_22176, class_2741.field_22177})
            assertEquals(class_4778.field_22178, c.method_11654(p));
        // Bone meal adds a non-base carpet above, leaning on the upper wall block, and the lower
        // carpet's north side changes to field_22180.
        assertTrue(boneMeal(o));
        class_2680 top = at(o.method_10084());
        assertTrue(top.method_27852(PaleBlocks.MOSS_CARPET) && !top.method_11654(PaleMossCarpetBlock.BASE));
        assertEquals(class_4778.field_22179, top.method_11654(class_2741.field_22175));
        assertEquals(class_4778.field_22180, at(o).method_11654(class_2741.field_22175));
    }

    @Test
    void carpetNeedsGroundAndGoesWithItsLastFace() {
        class_2680 carpet = PaleBlocks.MOSS_CARPET.method_9564(), topper = carpet.method_11657(PaleMossCarpetBlock.BASE, false);
        // The base carpet needs a block below it, while the topper, with BASE false, cannot stand
        // on ground alone.
        assertFalse(carpet.method_26184(w, o));
        set(o.method_10074(), STONE);
        assertTrue(carpet.method_26184(w, o));
        assertFalse(topper.method_26184(w, o));
        carpetBesideWall();
        assertTrue(boneMeal(o));
        // After bone meal the topper can stand above the base carpet.
        assertTrue(topper.method_26184(w, o.method_10084()));
        set(o.method_10095().method_10084(), AIR);
        assertTrue(at(o.method_10084()).method_26215());
        assertEquals(class_4778.field_22179, at(o).method_11654(class_2741.field_22175));
    }

    @Test
    void eyeblossomsOpenAtNightInAWaveAndCloseByDay() {
        for (int i = 0; i < 3; i++) {
            set(o.method_10069(i, -1, 0), class_2246.field_10219.method_9564());
            set(o.method_10069(i, 0, 0), PaleBlocks.CLOSED_EYEBLOSSOM.method_9564());
        }
        // At night time 18000 a random tick opens the blossom at o, which schedules a tick for its
        // east neighbour.
        w.method_29199(18000);
        randomTick(o);
        assertTrue(is(o, PaleBlocks.OPEN_EYEBLOSSOM));
        assertTrue(w.method_14196().method_8674(o.method_10078(), PaleBlocks.CLOSED_EYEBLOSSOM));
        // Within 30 ticks the opening has spread to both blossoms to the east.
        tick(30);
        for (int i = 1; i < 3; i++) assertTrue(is(o.method_10069(i, 0, 0), PaleBlocks.OPEN_EYEBLOSSOM));
        // At time 6000 the next random tick closes it again.
        w.method_29199(6000);
        randomTick(o);
        assertTrue(is(o, PaleBlocks.CLOSED_EYEBLOSSOM));
    }

    @Test
    void pottedEyeblossomsFlipTooAndNothingFlipsInAnUnnaturalDimension() {
        set(o, PaleBlocks.POTTED_CLOSED_EYEBLOSSOM.method_9564());
        w.method_29199(18000);
        randomTick(o);
        assertTrue(is(o, PaleBlocks.POTTED_OPEN_EYEBLOSSOM));
        w.method_29199(6000);
        randomTick(o);
        assertTrue(is(o, PaleBlocks.POTTED_CLOSED_EYEBLOSSOM));
        // After switching to a dimension built with false, neither the potted nor the planted
        // closed blossom opens at night.
        w.setDimension(new class_2874(false));
        w.method_29199(18000);
        randomTick(o);
        assertTrue(is(o, PaleBlocks.POTTED_CLOSED_EYEBLOSSOM));
        set(o.method_10072().method_10074(), class_2246.field_10219.method_9564());
        set(o.method_10072(), PaleBlocks.CLOSED_EYEBLOSSOM.method_9564());
        randomTick(o.method_10072());
        assertTrue(is(o.method_10072(), PaleBlocks.CLOSED_EYEBLOSSOM));
    }

    @Test
    void openEyeblossomPoisonsABeeOnceAndNotOnPeaceful() {
        set(o.method_10074(), class_2246.field_10219.method_9564());
        set(o, PaleBlocks.OPEN_EYEBLOSSOM.method_9564());
        class_4466 bee = class_1299.BEE.method_5883(w);
        bee.method_5814(0.5, 100, 0.5);
        w.method_8649(bee);
        // On this difficulty the bee at the open blossom gets no effect.
        w.difficulty = class_1267.field_5801;
        tick(1);
        assertFalse(bee.method_6059(class_1294.field_5899));
        w.difficulty = class_1267.field_5802;
        tick(1);
        // On the next difficulty the bee gets the effect for 25 ticks.
        assertEquals(new class_1293(class_1294.field_5899, 25), bee.method_6112(class_1294.field_5899));
        bee.method_6092(new class_1293(class_1294.field_5899, 100));
        tick(1);
        // An effect of 100 ticks that is already running is left as it is, neither shortened nor
        // renewed.
        assertEquals(new class_1293(class_1294.field_5899, 100), bee.method_6112(class_1294.field_5899));
    }

    @Test
    void paleMossBlockSpreadsMossAndCarpetWithBoneMeal() {
        // A 7 x 7 stone floor around the moss block gives bone meal room to spread.
        for (class_2338 p : class_2338.method_10097(o.method_10069(-3, 0, -3), o.method_10069(3, 0, 3))) set(p, STONE);
        set(o, PaleBlocks.MOSS_BLOCK.method_9564());
        assertTrue(boneMeal(o));
        int moss = 0, carpets = 0;
        for (class_2338 p : class_2338.method_10097(o.method_10069(-3, 0, -3), o.method_10069(3, 0, 3))) {
            if (is(p, PaleBlocks.MOSS_BLOCK)) moss++;
            if (is(p.method_10084(), PaleBlocks.MOSS_CARPET)) {
                carpets++;
                // Each carpet must rest on a moss block.
                assertTrue(is(p, PaleBlocks.MOSS_BLOCK));
            }
        }
        assertTrue(moss > 1 && carpets > 0, moss + " moss, " + carpets + " carpets");
        set(o.method_10084(), STONE);
        assertFalse(boneMeal(o));
    }

    @Test
    void paleLeavesDripOnlyOverOpenSpace() {
        class_2680 leaves = PaleBlocks.LEAVES.method_9564();
        set(o, leaves);
        class_5819 r = class_5819.method_43049(1);
        // 300 display ticks with seed 1 over open air give at least one leaf particle; with stone
        // directly below, none appear.
        for (int i = 0; i < 300; i++) leaves.method_26204().method_9496(leaves, w, o, r);
        assertTrue(w.events.stream().anyMatch(e -> e.startsWith("particle minecraft:pale_oak_leaves")));
        w.events.clear();
        set(o.method_10074(), STONE);
        for (int i = 0; i < 300; i++) leaves.method_26204().method_9496(leaves, w, o, r);
        assertTrue(w.events.stream().noneMatch(e -> e.startsWith("particle")));
    }
}
