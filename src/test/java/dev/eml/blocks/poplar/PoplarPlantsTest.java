/*
 * Tests the poplar plants in a started server world through a fake player: leaf litter stacking,
 * the red shrub's bone-meal spread, and the shelf mushroom's placement, growth and bounce. It also
 * tests the leaves' display ticks. use() and count() drive items and tally blocks. land() and
 * tick() move an entity or run a tick, then read the events the world records. world() gives each
 * test a new world and player.
 */
package dev.eml.blocks.poplar;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PoplarPlantsTest {
    static final class_2680 AIR = class_2246.field_10124.method_9564(), GRASS = class_2246.field_10219.method_9564(), STONE = class_2246.field_10340.method_9564();
    class_3218 w;
    FakePlayer player;

    @BeforeEach void world() { w = MinecraftServer.start().method_30002(); player = FakePlayer.get(w); }

    /** The player, holding the stack, uses it on the given side of pos. */
    class_1269 use(class_1799 stack, class_2338 pos, class_2350 side) {
        player.method_6122(class_1268.field_5808, stack);
        return stack.method_7981(new class_1838(player, class_1268.field_5808, new class_3965(class_243.method_24953(pos), side, pos, false)));
    }

    /**
     * Counts b in the 3 x 3 x 3 cube around c, so a spread to any neighbour, diagonals included,
     * adds one.
     */
    int count(class_2338 c, class_2248 b) {
        int n = 0;
        for (class_2338 p : class_2338.method_10097(c.method_10069(-1, -1, -1), c.method_10069(1, 1, 1))) if (w.method_8320(p).method_27852(b)) n++;
        return n;
    }

    @Test void leafLitterAddsSegmentsKeepsFacingAndStandsOnFullTops() {
        class_2338 g = new class_2338(0, 64, 0), at = g.method_10084();
        w.method_8501(g, GRASS);
        class_1799 litter = new class_1799(PoplarBlocks.LEAF_LITTER, 8);
        player.method_36456(-90); // facing east
        use(litter, g, class_2350.field_11036);
        player.method_36456(0);
        // Of the eight items, the first use placed one segment and these uses add three more up to
        // the cap of four. The last use fails and leaves 8 - 4 = 4 in the stack.
        for (int i = 0; i < 4; i++) use(litter, at, class_2350.field_11036);
        class_2680 s = w.method_8320(at);
        assertEquals(class_2350.field_11039, s.method_11654(LeafLitterBlock.FACING));
        assertEquals(4, s.method_11654(LeafLitterBlock.SEGMENTS));
        assertEquals(4, litter.method_7947()); // the fifth use placed nothing
        assertSame(AIR, w.method_8320(at.method_10084()));

        class_2680 north = PoplarBlocks.LEAF_LITTER.method_9564(), east = north.method_11657(LeafLitterBlock.FACING, class_2350.field_11034);
        // The block set east of the grass gives a top that litter may not stand on, unlike the
        // grass.
        w.method_8501(g.method_10078(), class_2246.field_10620.method_9564());
        assertTrue(north.method_26184(w, at));
        assertFalse(north.method_26184(w, at.method_10078()));

        // A segment is a half-by-half quarter 1/16 high, and FACING picks the first one (x 0..0.5
        // for north, 0.5..1 for east). More segments fill the rest: two make a half row and four
        // fill the block.
        assertEquals("box[0.0, 0.0, 0.0 -> 0.5, 0.0625, 0.5]", bounds(north));
        assertEquals("box[0.5, 0.0, 0.0 -> 1.0, 0.0625, 0.5]", bounds(east));
        assertEquals("box[0.0, 0.0, 0.0 -> 1.0, 0.0625, 0.5]", bounds(east.method_11657(LeafLitterBlock.SEGMENTS, 2)));
        assertEquals("box[0.0, 0.0, 0.0 -> 1.0, 0.0625, 1.0]", bounds(east.method_11657(LeafLitterBlock.SEGMENTS, 4)));

        class_2680 three = north.method_11657(LeafLitterBlock.SEGMENTS, 3);
        // This rotation turns the three-segment state from north to east. One mirror turns it to
        // south and the other leaves it as is; the segment count is kept each time.
        assertSame(three.method_11657(LeafLitterBlock.FACING, class_2350.field_11034), three.method_26186(class_2470.field_11463));
        assertSame(three.method_11657(LeafLitterBlock.FACING, class_2350.field_11035), three.method_26185(class_2415.field_11300));
        assertSame(three, three.method_26185(class_2415.field_11301));
    }

    String bounds(class_2680 s) { return s.method_26218(w, class_2338.field_10980).method_1107().toString(); }

    @Test void boneMealSpreadsRedShrubOnceAndOnlyWithAFreeSpot() {
        for (class_2338 p : class_2338.method_10097(new class_2338(-6, 64, -2), new class_2338(6, 64, 2))) w.method_8501(p, GRASS);
        class_2338 a = new class_2338(-3, 65, 0), b = new class_2338(3, 65, 0);
        w.method_8501(a, PoplarBlocks.RED_SHRUB.method_9564());
        class_1799 meal = new class_1799(class_1802.field_8324, 4);
        // A success is anything but the value expected on failure below: one new shrub appears
        // near a and one meal is spent.
        assertNotEquals(class_1269.field_5811, use(meal, a, class_2350.field_11036));
        assertEquals(2, count(a, PoplarBlocks.RED_SHRUB));
        assertEquals(3, meal.method_7947());

        w.method_8501(b, PoplarBlocks.RED_SHRUB.method_9564());
        // Stone on every side of b leaves no spot to spread to, so the use fails, places nothing
        // and keeps the meal.
        for (class_2350 d : class_2350.class_2353.field_11062) w.method_8501(b.method_10093(d), STONE);
        assertEquals(class_1269.field_5811, use(meal, b, class_2350.field_11036));
        assertEquals(1, count(b, PoplarBlocks.RED_SHRUB));
        assertEquals(3, meal.method_7947());
    }

    @Test void shelfMushroomPlacesOnALogSideGrowsOnceAndBounces() {
        class_2338 log = new class_2338(0, 66, 0), at = log.method_10078();
        w.method_8501(log, PoplarBlocks.LOG.method_9564());
        w.method_8501(at.method_10095(), STONE);
        player.method_36456(180); // looking north at the stone, but the clicked log's side comes first
        use(new class_1799(PoplarBlocks.SHELF_MUSHROOM), log, class_2350.field_11034);
        class_2680 s = w.method_8320(at);
        assertTrue(s.method_27852(PoplarBlocks.SHELF_MUSHROOM));
        assertEquals(class_2350.field_11034, s.method_11654(ShelfMushroomBlock.field_11177));
        // Away from the log the state cannot survive, so placing it there fails.
        assertFalse(s.method_26184(w, at.method_10089(5)));
        assertEquals(class_1269.field_5814, use(new class_1799(PoplarBlocks.SHELF_MUSHROOM), at.method_10089(5), class_2350.field_11036));
        w.method_8501(log, AIR);
        assertSame(AIR, w.method_8320(at));

        w.method_8501(log, PoplarBlocks.LOG.method_9564());
        w.method_8501(at, s);
        class_1799 meal = new class_1799(class_1802.field_8324, 4);
        // The first meal raises AGE from 0 to 1. The second use fails and spends nothing, so
        // growth happens once.
        use(meal, at, class_2350.field_11034);
        assertSame(s.method_11657(ShelfMushroomBlock.AGE, 1), w.method_8320(at));
        assertEquals(class_1269.field_5811, use(meal, at, class_2350.field_11034));
        assertEquals(3, meal.method_7947());

        float[] fell = {0};
        class_1309 villager = new class_1646(class_1299.field_6077, w) {
            @Override public void method_5747(float d, float m, class_1282 src) { fell[0] = d; }
        };
        class_1542 item = new class_1542(w, 0, 0, 0, new class_1799(class_1802.field_8428));
        // The top of the mushroom's shape is 11/16 above y 66. The drops start 0.3 above it or
        // level with it.
        double top = 66 + 11 / 16.0;
        villager.field_6017 = 10;
        // A villager hitting at -0.5 leaves at 0.375, three quarters of its speed, and the fall
        // distance passed on is 5 of its 10. An item keeps 0.6 and leaves at 0.3. Each of these
        // landings records one bounce.
        assertEquals(0.375, land(villager, top + 0.3, -0.5), 1e-6);
        assertEquals(5, fell[0]);
        assertEquals(0.3, land(item, top + 0.3, -0.5), 1e-6);
        assertEquals(2, bounces());
        // At -0.1 the villager still rebounds at 0.075, three quarters again, but no further
        // bounce is recorded.
        assertEquals(0.075, land(villager, top, -0.1), 1e-6);
        assertEquals(2, bounces());
    }

    /** Drops the entity onto the mushroom east of the log at the given speed; its speed after. */
    double land(class_1297 e, double y, double vy) {
        e.method_5814(1.2, y, 0.5);
        e.method_18800(0, vy, 0);
        e.method_5784(class_1313.field_6308, e.method_18798());
        return e.method_18798().field_1351;
    }

    long bounces() { return w.events.stream().filter(s -> s.contains("shelf_mushroom.bounce")).count(); }

    @Test void poplarLeavesDropTheirParticleAndRustleOnlyInAFullCrossByALog() {
        class_2338 p = new class_2338(0, 70, 0);
        class_2680 red = PoplarBlocks.RED_LEAVES.method_9564(), logState = PoplarBlocks.LOG.method_9564();
        w.method_8501(p, red);
        // A plus shape of red leaves three blocks out on each side of p, with a log above it.
        for (class_2350 d : class_2350.class_2353.field_11062) for (int i = 1; i <= 3; i++) w.method_8501(p.method_10079(d, i), red);
        w.method_8501(p.method_10084(), logState);
        // With a log above and air below, p gives both the particle just under it and the rustle
        // at its centre. Stone below stops only the particle. A log either above or below keeps
        // the rustle.
        assertEquals("particle rustle", tick(p));
        w.method_8501(p.method_10074(), STONE);
        assertEquals("rustle", tick(p));
        w.method_8501(p.method_10084(), AIR);
        assertEquals("", tick(p));
        w.method_8501(p.method_10074(), logState);
        assertEquals("rustle", tick(p));
        // One leaf of another colour at the end of an arm breaks the full cross, so nothing plays.
        w.method_8501(p.method_10079(class_2350.field_11039, 3), PoplarBlocks.ORANGE_LEAVES.method_9564());
        assertEquals("", tick(p));
        w.events.clear();
        PoplarBlocks.ORANGE_LEAVES.method_9496(PoplarBlocks.ORANGE_LEAVES.method_9564(), w, p.method_10089(9), ZERO);
        assertTrue(w.events.get(0).startsWith("particle minecraft:orange_poplar_leaves"), w.events.toString());
    }

    /**
     * A random that always gives zero or false, so particle offsets come out as 0 and each chance
     * takes its zero path.
     */
    static final class_5819 ZERO = new class_5819() {
        public int method_43048(int bound) { return 0; }
        public boolean method_43056() { return false; }
        public float method_43057() { return 0; }
        public double method_43058() { return 0; }
    };

    String tick(class_2338 p) {
        w.events.clear();
        // Runs the block's display tick at p with ZERO and maps the two expected events to words.
        // Any other event is kept as text, so a failure shows it.
        w.method_8320(p).method_26204().method_9496(w.method_8320(p), w, p, ZERO);
        String out = "";
        for (String e : w.events) {
            if (e.startsWith("particle minecraft:red_poplar_leaves at 0.0, 69.95, 0.0")) out += " particle";
            else if (e.startsWith("sound minecraft:block.poplar_leaves.ambient at 0.5, 70.5, 0.5")) out += " rustle";
            else out += " " + e;
        }
        return out.trim();
    }
}
