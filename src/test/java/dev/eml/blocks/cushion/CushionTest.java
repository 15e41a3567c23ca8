/*
 * Exercises the cushion seat entity in a fresh server world: each test places blocks with set,
 * uses a red cushion stack named "Seat" on a block face through use, then checks the spawned
 * cushion's position, box, colour, name, riders, damage handling and saved tag. start runs before
 * every test and rebuilds world, player and stack, so the stack count of 8 and any spawned
 * entities never carry from one test to the next. use reports a cushion only when the count of
 * cushions inside the ALL box has grown, so it returns null for a refused placement.
 */
package dev.eml.blocks.cushion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CushionTest {
    class_3218 world;
    FakePlayer player;
    class_1799 stack;

    @BeforeEach
    void start() {
        world = MinecraftServer.start().method_30002();
        player = FakePlayer.get(world);
        // The stack starts with 8 cushions, and each successful placement takes one, which is why
        // the placement tests expect 7 after a single success.
        stack = new class_1799(CushionContent.item(class_1767.field_7964), 8); // red
        stack.method_57379(class_9334.field_49631, class_2561.method_43470("Seat"));
    }

    void set(int x, int y, int z, class_2680 state) { world.method_8652(new class_2338(x, y, z), state, 3); }

    /** Uses the stack on the face of block (x, y, z), hit at height hitY; returns the cushion spawned, if any. */
    Cushion use(int x, int y, int z, class_2350 side, double hitY) {
        // Counting before the use lets a refused placement return null instead of a cushion placed
        // earlier; the newest cushion is taken as the list's last element.
        int before = cushions().size();
        player.method_6122(class_1268.field_5808, stack);
        // The hit point is offset 0.3 and 0.2 into the block horizontally, so the tests can tell
        // that the cushion is centred on the block rather than put at the hit point; hitY sets the
        // hit height, which placement on blocks with lower tops relies on.
        stack.method_7981(new class_1838(player, class_1268.field_5808, new class_3965(new class_243(x + 0.3, hitY, z + 0.2), side, new class_2338(x, y, z), false)));
        List<Cushion> all = cushions();
        return all.size() > before ? all.get(all.size() - 1) : null;
    }

    /**
     * Covers the full height range and 100 blocks each way from the origin, wide enough for every
     * position these tests use.
     */
    static final class_238 ALL = new class_238(-100, -64, -100, 100, 320, 100);
    List<Cushion> cushions() { return world.method_18467(Cushion.class, ALL); }
    List<class_1542> drops() { return world.method_18467(class_1542.class, ALL); }
    /**
     * The supplier passed to each world tick always returns true.
     */
    void tick(int n) { for (int i = 0; i < n; i++) world.method_18765(() -> true); }

    @Test
    void placedOnStoneSeatsOneMob() {
        set(10, 63, -4, class_2246.field_10340.method_9564());
        Cushion c = use(10, 63, -4, class_2350.field_11036, 64.0);
        assertNotNull(c);
        // Hit at (10.3, 64, -3.8) on the top of the stone at y 63, the cushion still sits at the
        // block's centre, (10.5, 64, -3.5).
        assertEquals(new class_243(10.5, 64.0, -3.5), c.method_19538());
        // The box is inset 0.0005 from each side of the block column and is 0.249 high, leaving a
        // 0.001 gap between the boxes of cushions on adjacent blocks.
        assertEquals(new class_238(10.0005, 64, -3.9995, 10.9995, 64.249, -3.0005).toString(), c.method_5829().toString());
        assertEquals(class_1767.field_7964, c.getColor());
        assertEquals("Seat", c.method_5797().getString());
        assertEquals(7, stack.method_7947());

        class_1646 a = class_1299.field_6077.method_5883(world), b = class_1299.field_6077.method_5883(world);
        world.method_8649(a);
        world.method_8649(b);
        // The first villager takes the seat and the second is refused, so the cushion holds one
        // rider.
        assertTrue(a.method_5804(c));
        assertFalse(b.method_5804(c));
        // The rider sits at 64.25, a quarter block above the cushion's base.
        assertEquals(64.25, a.method_23318(), 1e-9);
        a.method_5848();
        // After dismounting, the rider stands on top of the 0.249-high box, straight above the
        // cushion's centre.
        assertEquals(new class_243(10.5, 64.249, -3.5).toString(), a.method_19538().toString());
    }

    @Test
    void placementNeedsTheTopFaceFreeSpaceAndSupport() {
        class_2680 stone = class_2246.field_10340.method_9564();
        set(0, 63, 0, stone);
        // A use on the north face is refused even with stone below; only the top face places.
        assertNull(use(0, 63, 0, class_2350.field_11043, 63.5), "only the top face");
        assertNotNull(use(0, 63, 0, class_2350.field_11036, 64.0));
        // A second use on the same top face is refused because a cushion already occupies that
        // block.
        assertNull(use(0, 63, 0, class_2350.field_11036, 64.0), "no overlap");
        set(2, 63, 0, stone);
        set(2, 64, 0, class_2246.field_10036.method_9564());
        assertNull(use(2, 63, 0, class_2350.field_11036, 64.0), "not into fire");
        assertNull(use(4, 63, 0, class_2350.field_11036, 64.0), "no support");
        // Of the five uses so far only one placed a cushion, and the refused uses leave the stack
        // untouched.
        assertEquals(7, stack.method_7947());

        set(6, 63, 0, class_2246.field_10454.method_9564());
        // Over this block the cushion rests at the hit height of 63.5 rather than at the block's
        // full height of 64.
        assertEquals(63.5, use(6, 63, 0, class_2350.field_11036, 63.5).method_23318());
        set(8, 63, 0, class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 3));
        // With this block and property value 3, the cushion again sits at the hit height, 63.375.
        assertEquals(63.375, use(8, 63, 0, class_2350.field_11036, 63.375).method_23318());

        // a cauldron: the game's hit is on its rim, the retrace along the player's look finds the floor
        set(10, 63, 0, class_2246.field_10593.method_9564());
        // Looking straight down from (10.5, 64, -0.5) retraces into the column at z -1, not the
        // cauldron at z 0, so nothing is placed.
        player.method_5808(10.5, 64, -0.5, 0, 90);
        assertNull(use(10, 63, 0, class_2350.field_11036, 64.0), "the look misses");
        // The eye is 1.62 above y 64 and the cauldron's centre is 1 block away in z; with pitch
        // atan2(1.62 + 0.75, 1) the ray drops 2.37 over that block and meets y 63.25, where the
        // cushion is placed.
        player.method_5808(10.5, 64, -0.5, 0, (float) Math.toDegrees(Math.atan2(1.62 + 0.75, 1)));
        assertEquals(63.25, use(10, 63, 0, class_2350.field_11036, 64.0).method_23318(), 1e-9);
    }

    @Test
    void breaksByTheRules() {
        // Stone at x 0, 2 and 4 gives separate supports for the cushions c, d, e and f.
        for (int x = 0; x <= 4; x += 2) set(x, 63, 0, class_2246.field_10340.method_9564());
        Cushion c = use(0, 63, 0, class_2350.field_11036, 64.0);
        class_8109 src = world.method_48963();
        player.method_7336(class_1934.field_9216); // adventure
        // In this game mode the player's attack does not break the cushion.
        assertFalse(c.method_5643(src.method_48802(player), 1));
        assertTrue(c.method_5698(player));

        // lava: counted hits of 4, 10 ticks apart; the fifth breaks it
        assertFalse(c.method_5643(src.method_48817(), 4));
        // Nine ticks keep the next hit inside the 10-tick cooldown, so it is ignored.
        tick(9);
        assertFalse(c.method_5643(src.method_48817(), 4)); // in the cooldown: not counted
        for (int i = 0; i < 3; i++) {
            // The counted hits fall at ticks 0, 19, 29 and 39, each 10 or more ticks after the one
            // before, and the fifth, at 49, breaks the cushion.
            tick(10);
            assertFalse(c.method_5643(src.method_48817(), 4));
        }
        tick(10);
        assertFalse(c.method_31481());
        assertTrue(c.method_5643(src.method_48817(), 4));
        assertTrue(c.method_31481());
        // Breaking it leaves exactly one item entity.
        assertEquals(1, drops().size());

        Cushion d = use(2, 63, 0, class_2350.field_11036, 64.0);
        class_1646 rider = class_1299.field_6077.method_5883(world);
        world.method_8649(rider);
        assertTrue(rider.method_5804(d));
        // A single hit of amount 0 from this source breaks the cushion at once and throws the
        // rider off first.
        assertTrue(d.method_5643(src.method_48830(), 0));
        assertEquals(64.249, rider.method_23318(), 1e-9); // stood on top as it went
        // Hitting the broken cushion again returns false and adds no drop.
        assertFalse(d.method_5643(src.method_48830(), 0));
        assertEquals(2, drops().size());
        class_1799 drop = drops().get(1).method_6983();
        // The drop carries the cushion's red colour and its custom name.
        assertSame(CushionContent.item(class_1767.field_7964), drop.method_7909());
        assertEquals("Seat", drop.method_58694(class_9334.field_49631).getString());

        // With this game rule off the cushion still breaks but drops nothing; the rule is turned
        // back on for the rest of the test.
        world.method_8450().set(class_1928.field_19393, false);
        Cushion e = use(4, 63, 0, class_2350.field_11036, 64.0);
        assertTrue(e.method_5643(src.method_48830(), 0));
        assertTrue(e.method_31481());
        assertEquals(2, drops().size());
        world.method_8450().set(class_1928.field_19393, true);

        // without support it is gone within 100 ticks
        Cushion f = use(2, 63, 0, class_2350.field_11036, 64.0);
        // After one tick with support in place the stone is replaced by air; the cushion lasts 99
        // more ticks and is removed on the 100th.
        tick(1);
        set(2, 63, 0, class_2246.field_10124.method_9564());
        tick(99);
        assertFalse(f.method_31481());
        tick(1);
        assertTrue(f.method_31481());
    }

    @Test
    void savesAndLoadsPositionAndColour() {
        set(3, 63, 5, class_2246.field_10340.method_9564());
        class_2487 tag = new class_2487();
        // Writing returns true and stores the entity id, block_pos as the int array of the
        // cushion's own block (above the stone at y 63) and the colour by name.
        assertTrue(use(3, 63, 5, class_2350.field_11036, 64.0).method_5662(tag));
        assertEquals("minecraft:cushion", tag.method_10558("id"));
        assertArrayEquals(new int[] {3, 64, 5}, tag.method_10561("block_pos"));
        assertEquals("red", tag.method_10558("color"));

        // A fresh cushion made from the entity type takes its position and box from block_pos
        // alone.
        Cushion c = CushionContent.CUSHION.method_5883(world);
        c.method_5651(tag);
        assertEquals(new class_2338(3, 64, 5), c.method_24515());
        assertEquals(new class_238(3.0005, 64, 5.0005, 3.9995, 64.249, 5.9995).toString(), c.method_5829().toString());
        assertEquals(class_1767.field_7964, c.getColor());
        // block_pos given first as a string and then as a two-element int array is not taken, so
        // the position stays (3, 64, 5), while the unknown colour name "mauve" leaves the colour
        // at class_1767.field_7952.
        class_2487 bad = new class_2487();
        bad.method_10582("block_pos", "1 2 3");
        bad.method_10582("color", "mauve");
        c.method_5651(bad);
        bad.method_10566("block_pos", new class_2495(new int[] {1, 2}));
        c.method_5651(bad);
        assertEquals(new class_2338(3, 64, 5), c.method_24515());
        assertEquals(class_1767.field_7952, c.getColor());
    }
}
