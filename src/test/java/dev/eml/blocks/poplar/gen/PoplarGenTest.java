/*
 * Runs the poplar trunk and foliage placers, the three tree decorators and the fallen tree feature
 * against a TreeWorld, then inspects the blocks left. All writes go through put() into the shared
 * world field; a test wanting a clean world replaces that field, as fallen() does on each call.
 * Decorators get their log and leaf sets from context(). fallen() captures the sets the fallen
 * tree hands its decorators through a recording decorator in its config.
 */
package dev.eml.blocks.poplar.gen;

import static org.junit.jupiter.api.Assertions.*;

import dev.eml.blocks.poplar.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PoplarGenTest extends TreeWorld {
    static final class_2338 BASE = pos(0, 64, 0);
    static final class_2350[] SIDES = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};

    /**
     * Places logs on the first height blocks up from BASE and returns them as the log set a
     * decorator context takes.
     */
    Set<class_2338> column(int height) {
        Set<class_2338> logs = new HashSet<>();
        for (int y = 0; y < height; y++) logs.add(BASE.method_10086(y));
        logs.forEach(p -> set(p, PoplarBlocks.LOG));
        return logs;
    }

    /**
     * Gives the horizontal direction from the signs of x and z. For a point on an axis such as (0,
     * 70, -3), only z counts, and its sign -1 picks the side.
     */
    static class_2350 towards(class_2338 p) { return class_2350.method_50026(Integer.signum(p.method_10263()), 0, Integer.signum(p.method_10260())); }

    @Test
    void trunkPlacerBuildsAColumnWithBranchesAndFoliageCoversEveryNode() {
        class_4643 config = (class_4643) feature("red_poplar").config();
        class_5819 r = world.field_9229;
        // With height 10 from BASE, the logs fill y 64..73 and the main node sits just above at y
        // 74 with radius offset 0.
        List<class_4647.class_5208> nodes = config.trunkPlacer.method_26991(world, this::put, r, 10, BASE, config);
        for (int y = 0; y < 10; y++) assertTrue(is(BASE.method_10086(y), PoplarBlocks.LOG));
        assertEquals(BASE.method_10086(10), nodes.get(0).method_27388());
        assertEquals(0, nodes.get(0).method_27389());
        assertTrue(nodes.size() >= 2 && nodes.size() <= 4, nodes::toString);
        Set<class_2350> sides = new HashSet<>();
        // Branch nodes lie on an axis, so |x + z| is their reach from the trunk. Each must take
        // its own side and a radius offset of -2.
        for (class_4647.class_5208 node : nodes.subList(1, nodes.size())) {
            class_2338 c = node.method_27388();
            class_2350 d = towards(c);
            assertTrue(sides.add(d) && node.method_27389() == -2);
            // the branch lies along d two below its node, then turns up under it
            for (int i = 1; i <= Math.abs(c.method_10263() + c.method_10260()); i++)
                assertEquals(d.method_10166(), at(pos(0, c.method_10264() - 2, 0).method_10079(d, i)).method_11654(class_2465.field_11459));
            assertTrue(is(c.method_10074(), PoplarBlocks.LOG));
        }
        // Foliage runs on every node. Each node must become leaves, with all four blocks beside
        // the one below it filled.
        for (class_4647.class_5208 node : nodes)
            config.foliagePlacer.generate(world, this::put, r, config, 10, node, config.foliagePlacer.method_26989(r, 10, config));
        for (class_4647.class_5208 node : nodes) {
            assertTrue(is(node.method_27388(), PoplarBlocks.RED_LEAVES));
            for (class_2350 d : SIDES) assertFalse(at(node.method_27388().method_10074().method_10093(d)).method_26215());
        }
        // with no trunk kept above them, branches start beside the top log (y 9) or the one below
        PoplarTrunkPlacer top = new PoplarTrunkPlacer(10, 0, 0, uniform(4, 4), uniform(0, 0));
        for (int i = 0; i < 8; i++)
            for (class_4647.class_5208 node : top.method_26991(world, this::put, r, 10, BASE, config).subList(1, 5))
                assertTrue(Set.of(8, 9).contains(node.method_27388().method_10264() - 66), node.method_27388()::toString);
    }

    @Test
    void decoratorsPlaceBesideLogsAndOnOpenSturdyGround() {
        Set<class_2338> logs = column(8);
        new ShelfMushroomDecorator(1).method_23469(context(logs, Set.of(pos(1, 70, 0))));
        // Mushrooms must face away from their log, come one per log at most, grow only on logs
        // below the leaf at y 70, and appear on one to three logs.
        Set<class_2338> bearing = new HashSet<>();
        for (class_2338 log : logs)
            for (class_2350 d : SIDES)
                if (is(log.method_10093(d), PoplarBlocks.SHELF_MUSHROOM)) {
                    assertEquals(d, at(log.method_10093(d)).method_11654(ShelfMushroomBlock.field_11177));
                    assertTrue(log.method_10264() < 70 && bearing.add(log));
                }
        assertTrue(bearing.size() >= 1 && bearing.size() <= 3);
        // A decorator built with 0 must add none. The radius-4 cube around y 68 holds the whole
        // column, so its count still equals the bearing logs.
        new ShelfMushroomDecorator(0).method_23469(context(logs, Set.of()));
        assertEquals(bearing.size(), count(BASE.method_10086(4), 4, PoplarBlocks.SHELF_MUSHROOM));

        // litter: slabs (not sturdy) on the z = -2 row, a stone roof over z = 1..2, a branch log at x = 3
        world = MinecraftServer.start().method_30002();
        floor(4, class_2246.field_10219);
        for (int x = -2; x <= 2; x++) {
            world.method_8652(pos(x, 63, -2), class_2246.field_10454.method_9564(), 0);
            set(pos(x, 67, 1), class_2246.field_10340);
            set(pos(x, 67, 2), class_2246.field_10340);
        }
        logs = column(6);
        logs.add(pos(3, 68, 0));
        // Litter may land only at y 64 in rows z -1 and 0 within x of ±2. The slab row and the
        // roofed rows get none, and the branch log at x 3 does not widen the spread.
        new PlaceOnGroundDecorator(128, 2, 1, simple(PoplarBlocks.LEAF_LITTER)).method_23469(context(logs, Set.of()));
        for (class_2338 p : class_2338.method_10097(pos(-5, 62, -5), pos(5, 66, 5)))
            if (is(p, PoplarBlocks.LEAF_LITTER))
                assertTrue(p.method_10264() == 64 && Math.abs(p.method_10263()) <= 2 && (p.method_10260() == -1 || p.method_10260() == 0), "litter at " + p);
        assertTrue(count(pos(0, 64, 0), 2, PoplarBlocks.LEAF_LITTER) > 0);
        floor(12, class_2246.field_10219);
        assertTrue(place("orange_poplar_leaf_litter", pos(8, 64, 8)) && is(pos(8, 64, 8), PoplarBlocks.LOG));
        assertTrue(count(pos(8, 64, 8), 2, PoplarBlocks.LEAF_LITTER) > 0);

        // attached to logs: stone north of every other log; north or east is drawn
        world = MinecraftServer.start().method_30002();
        logs = column(8);
        // The four stones north of the logs at y 64, 66, 68 and 70 must remain. Every plank must
        // sit north or east of a log.
        for (int y = 0; y < 8; y += 2) set(BASE.method_10086(y).method_10095(), class_2246.field_10340);
        new AttachedToLogsDecorator(1, simple(class_2246.field_10161), List.of(class_2350.field_11043, class_2350.field_11034)).method_23469(context(logs, Set.of()));
        assertEquals(4, count(BASE.method_10086(4), 4, class_2246.field_10340));
        for (class_2338 p : class_2338.method_10097(pos(-2, 64, -2), pos(2, 72, 2)))
            if (is(p, class_2246.field_10161)) assertTrue(logs.contains(p.method_10072()) || logs.contains(p.method_10069(-1, 0, 0)), "planks at " + p);
        assertTrue(count(BASE.method_10086(4), 4, class_2246.field_10161) >= 4); // the odd logs have air both ways
    }

    @Test
    void fallenTreeLaysALogFromItsStumpUnlessBlockedOrOverhangingMoreThanTwo() {
        floor(12, class_2246.field_10219);
        assertTrue(place("fallen_poplar_tree", BASE));
        assertEquals(class_2350.class_2351.field_11052, at(BASE).method_11654(class_2465.field_11459));
        assertTrue(count(BASE, 8, PoplarBlocks.LOG) >= 5, "a stump and a log of four to seven");
        // The first decorator call gets the stump alone and the second the fallen log. That log is
        // 4 to 7 blocks along one axis, starting 2 or 3 from the stump, so the logs counted are
        // the stump plus that many.
        List<Set<class_2338>> decorated = fallen(10, 4, 7, false);
        assertEquals(class_2350.class_2351.field_11052, at(BASE).method_11654(class_2465.field_11459));
        assertEquals(2, decorated.size());
        assertEquals(Set.of(BASE), decorated.get(0));
        Set<class_2338> log = decorated.get(1);
        class_2350 d = towards(log.iterator().next());
        int near = log.stream().mapToInt(p -> Math.abs(p.method_10263() + p.method_10260())).min().getAsInt();
        assertTrue((near == 2 || near == 3) && log.size() >= 4 && log.size() <= 7, near + " " + log);
        for (int i = 0; i < log.size(); i++) assertEquals(d.method_10166(), at(BASE.method_10079(d, near + i)).method_11654(class_2465.field_11459));
        assertEquals(1 + log.size(), count(BASE, 10, PoplarBlocks.LOG));

        assertEquals(List.of(Set.of(BASE)), fallen(10, 4, 7, true)); // stone at distance 4 blocks every path
        assertEquals(List.of(Set.of(BASE)), fallen(3, 5, 5, false)); // from a 7 x 7 island five logs overhang three or four
        assertEquals(1, count(BASE, 10, PoplarBlocks.LOG));
    }

    /** Grows a fallen tree at BASE in a new world; answers the log sets its decorators were given. */
    List<Set<class_2338>> fallen(int ground, int min, int max, boolean blocked) {
        world = MinecraftServer.start().method_30002();
        floor(ground, class_2246.field_10219);
        if (blocked) for (class_2350 d : SIDES) set(BASE.method_10079(d, 4), class_2246.field_10340);
        List<Set<class_2338>> decorated = new ArrayList<>();
        // A decorator with no type that copies the log set of each context it gets, in call order.
        class_4662 record = new class_4662() {
            @Override protected class_4663<?> method_28893() { return null; }
            @Override public void method_23469(class_4662.class_7402 c) { decorated.add(new HashSet<>(c.method_43321())); }
        };
        // The recorder is in both decorator lists, so the sets for both stump and log are
        // captured.
        FallenTreeFeature.Config config = new FallenTreeFeature.Config(simple(PoplarBlocks.LOG), uniform(min, max), List.of(record), List.of(record));
        // Generation must report success even when only the stump is placed.
        assertTrue(new class_2975<>(PoplarContent.FALLEN_TREE, config).method_12862(world, null, world.field_9229, BASE));
        return decorated;
    }
}
