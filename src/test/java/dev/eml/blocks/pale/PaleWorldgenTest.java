/*
 * Checks pale world generation using TreeWorld's test world helpers: PaleMossDecorator on a
 * hand-built trunk and canopy with each chance set to 0 or 1, pale sapling growth, the pale_oak
 * feature, the PaleGardenRegion biome parameters and the added surface rule.
 */
package dev.eml.blocks.pale;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import dev.eml.blocks.poplar.PoplarContent;
import dev.eml.blocks.poplar.gen.TreeWorld;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import terrablender.api.*;

class PaleWorldgenTest extends TreeWorld {
    /** A trunk at x = z = 0 from y 64 to 69 with a branch log at x = 2, under a 3 x 3 canopy at y 70, on grass. */
    void decorate(float leaves, float trunk, float ground) {
        world = MinecraftServer.start().method_30002();
        floor(4, class_2246.field_10219);
        Set<class_2338> logs = new HashSet<>(Set.of(pos(2, 68, 0))), canopy = new HashSet<>();
        for (int y = 64; y < 70; y++) logs.add(pos(0, y, 0));
        for (class_2338 p : class_2338.method_10097(pos(-1, 70, -1), pos(1, 70, 1))) canopy.add(p.method_10062());
        logs.forEach(p -> set(p, PaleBlocks.LOG));
        canopy.forEach(p -> set(p, PaleBlocks.LEAVES));
        // Chances of only 0 or 1 make each part of the decorator all or nothing, so exact counts
        // can be checked.
        new PaleMossDecorator(leaves, trunk, ground).method_23469(context(logs, canopy));
    }

    @Test
    void mossHangsUnderLeavesAndCoversGroundByTheTrunkAsItsChancesSay() {
        decorate(1, 0, 1);
        // Walks down each column under the canopy: every moss block has TIP exactly when no moss
        // lies below it, and columns not under a log are 1 to 3 blocks long.
        for (class_2338 top : class_2338.method_10097(pos(-1, 69, -1), pos(1, 69, 1))) {
            int n = 0;
            for (class_2338 p = top.method_10062(); is(p, PaleBlocks.HANGING_MOSS); p = p.method_10074(), n++)
                assertEquals(!is(p.method_10074(), PaleBlocks.HANGING_MOSS), at(p).method_11654(HangingMossBlock.TIP));
            assertTrue(is(top, PaleBlocks.LOG) || n >= 1 && n <= 3, "column of " + n);
        }
        // With trunk chance 0 nothing hangs from the branch log at (2, 68, 0).
        assertTrue(at(pos(2, 67, 0)).method_26215());
        assertEquals(24, count(pos(0, 63, 0), 3, PaleBlocks.MOSS_BLOCK)); // 5 x 5 but the trunk's footing
        // The grass under the trunk is left as it is.
        assertTrue(is(pos(0, 63, 0), class_2246.field_10219));

        decorate(0, 1, 0);
        assertTrue(is(pos(2, 67, 0), PaleBlocks.HANGING_MOSS));
        // With leaves and ground chances 0, no moss covers the ground and none hangs beside the
        // trunk.
        assertEquals(0, count(pos(0, 63, 0), 3, PaleBlocks.MOSS_BLOCK) + count(pos(0, 68, 0), 1, PaleBlocks.HANGING_MOSS));
    }

    @Test
    void paleSaplingGrowsTheBonemealTreeOnlyFromASquareOfFour() {
        class_2473 sapling = (class_2473) PaleBlocks.SAPLING;
        floor(1, PaleBlocks.MOSS_BLOCK);
        class_2338 lone = pos(20, 64, 0), grown = pos(1, 64, 1);
        set(lone, sapling);
        // Three grow attempts leave a lone sapling unchanged; growth needs a 2 x 2 square of
        // saplings.
        for (int i = 0; i < 3; i++) sapling.method_9652(world, world.field_9229, lone, at(lone));
        assertTrue(is(lone, sapling));

        for (class_2338 p : class_2338.method_10097(pos(0, 64, 0), grown)) set(p, sapling);
        // Two grow calls on the corner at (1, 64, 1) turn all four saplings into logs and put
        // leaves above them.
        for (int i = 0; i < 2; i++) sapling.method_9652(world, world.field_9229, grown, at(grown));
        for (class_2338 p : class_2338.method_10097(pos(0, 64, 0), grown)) assertTrue(is(p, PaleBlocks.LOG));
        assertTrue(count(pos(0, 72, 0), 4, PaleBlocks.LEAVES) > 0);

        floor(12, class_2246.field_10219); // pale_oak, as the biome places it: moss on the ground and hanging
        // The pale_oak feature placed on grass puts down moss on the ground and logs at (9, 65,
        // 9).
        assertTrue(place("pale_oak", pos(8, 64, 8)));
        assertTrue(count(pos(8, 63, 8), 3, PaleBlocks.MOSS_BLOCK) > 0 && is(pos(9, 65, 9), PaleBlocks.LOG));
    }

    @Test
    void paleGardenTakesDarkForestCellsAndTheDappledRuleIsAdded() {
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> vanilla = new ArrayList<>(), region = new ArrayList<>();
        new class_6554().method_38163(vanilla::add);
        Regions.get(RegionType.OVERWORLD).stream().filter(r -> r instanceof PaleGardenRegion).findFirst().orElseThrow().addBiomes(null, region::add);
        // The region gives as many entries as vanilla's overworld parameters, in the same order,
        // so they are compared index by index.
        assertEquals(vanilla.size(), region.size());
        int replaced = 0;
        for (int i = 0; i < vanilla.size(); i++) {
            boolean dark = vanilla.get(i).getSecond() == class_1972.field_9475;
            replaced += dark ? 1 : 0;
            assertEquals(vanilla.get(i).getFirst(), region.get(i).getFirst());
            // Only the dark forest entries are swapped for PALE_GARDEN, and every parameter point
            // is kept.
            assertEquals(dark ? PaleGardenRegion.PALE_GARDEN : vanilla.get(i).getSecond(), region.get(i).getSecond());
        }
        assertTrue(replaced > 0);

        List<class_6686.class_6708> rules = SurfaceRuleManager.getDefaultSurfaceRuleAdditionsForStage(
                SurfaceRuleManager.RuleCategory.OVERWORLD, SurfaceRuleManager.RuleStage.AFTER_BEDROCK);
        assertEquals(1, rules.size());
        List<class_6686.class_6693> conditions = new ArrayList<>();
        class_6686.class_6708 rule = rules.get(0);
        // Unwraps the nested conditions one by one, collecting each, down to the innermost rule,
        // which must place field_10253's default state.
        for (; rule instanceof class_6686.Condition c; rule = c.rule()) conditions.add(c.condition());
        assertTrue(conditions.contains(new class_6686.Biome(List.of(PoplarContent.DAPPLED_FOREST))), conditions::toString);
        assertEquals(new class_6686.Block(class_2246.field_10253.method_9564()), rule);
    }
}
