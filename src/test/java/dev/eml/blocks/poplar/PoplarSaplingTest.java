/*
 * Grows twelve saplings ten blocks apart. The first grow call must only raise the stage to 1, and
 * the second must leave a log at the spot. Across all twelve, the leaves found within radius 5 of
 * the point 8 above each sapling must show more than one colour.
 */
package dev.eml.blocks.poplar;

import static org.junit.jupiter.api.Assertions.*;

import dev.eml.blocks.poplar.gen.TreeWorld;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PoplarSaplingTest extends TreeWorld {
    @Test
    void growsAStageThenOneOfThreeColouredPoplars() {
        class_2248[] kinds = {PoplarBlocks.RED_LEAVES, PoplarBlocks.ORANGE_LEAVES, PoplarBlocks.YELLOW_LEAVES};
        class_2473 sapling = (class_2473) PoplarBlocks.SAPLING;
        Set<class_2248> colours = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            class_2338 p = pos(i * 10, 64, 0);
            set(p, sapling);
            sapling.method_9652(world, world.field_9229, p, at(p));
            assertEquals(1, at(p).method_11654(class_2473.field_11476));
            sapling.method_9652(world, world.field_9229, p, at(p));
            assertTrue(is(p, PoplarBlocks.LOG));
            for (class_2248 leaves : kinds) if (count(p.method_10086(8), 5, leaves) > 0) colours.add(leaves);
        }
        assertTrue(colours.size() > 1, "colours " + colours);
    }
}
