/*
 * Starts a server and checks that ids in the LegacyIds.OLD namespace resolve through the block,
 * item, entity type and biome registries to the current entries, while paths outside the table or
 * ids in another namespace stay unknown. A second test checks that reloading a chunk corrects the
 * TIP flag of a hanging moss column that crosses a section border.
 */
package dev.eml.blocks.pale;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1299;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class LegacyIdsInGameTest {
    /**
     * Builds an id in the old namespace with the given path.
     */
    private static class_2960 old(String path) { return class_2960.method_60655(LegacyIds.OLD, path); }

    @Test
    void oldIdsResolveThroughTheRegistries() {
        MinecraftServer server = MinecraftServer.start();
        assertSame(PaleBlocks.LOG, class_7923.field_41175.method_10223(old("pale_oak_log")));
        assertSame(PaleBlocks.HANGING_MOSS, class_7923.field_41175.method_10223(old("pale_hanging_moss_plant")));
        assertSame(PaleBlocks.WALL_HANGING_SIGN, class_7923.field_41175.method_10223(old("pale_oak_hanging_wall_sign")));
        assertSame(PaleBlocks.PLANKS.method_8389(), class_7923.field_41178.method_10223(old("pale_oak_planks")));
        // Entity types are looked up by string, so the old id is passed through toString.
        assertSame(PaleContent.CHEST_BOAT, class_1299.method_5898(old("pale_oak_chest_boat").toString()).orElse(null));
        class_2378<class_1959> biomes = server.method_30611().method_30530(class_7924.field_41236);
        class_2960 garden = class_2960.method_60656("pale_garden");
        assertTrue(biomes.method_10250(garden));
        // The biome key in the old namespace finds the holder registered as pale_garden.
        assertTrue(biomes.method_40264(class_5321.method_29179(class_7924.field_41236, old("pale_garden")))
                .orElseThrow().method_40226(garden));
        // not in the table, or in another namespace: unknown
        assertFalse(class_7923.field_41175.method_10250(old("resin_bricks")));
        assertTrue(class_1299.method_5898(old("creaking").toString()).isEmpty());
        assertFalse(class_7923.field_41175.method_10250(class_2960.method_60655("other", "pale_oak_log")));
    }

    @Test
    void chunkLoadRepairsHangingMossTipsAcrossSections() {
        class_3218 world = MinecraftServer.start().method_30002();
        class_2680 moss = PaleBlocks.HANGING_MOSS.method_9564();
        // a column over the section border at y=16 with every TIP wrong; only y=15 has no moss below
        for (int y = 15; y <= 17; y++) world.method_8652(new class_2338(165, y, 165), moss.method_11657(HangingMossBlock.TIP, y != 15), 0);
        // The first reload returns true from method_12044 after correcting the tips; the second
        // returns false, as nothing is left to change.
        assertTrue(world.reloadChunk(10, 10).method_12044());
        for (int y = 15; y <= 17; y++) assertEquals(y == 15, world.method_8320(new class_2338(165, y, 165)).method_11654(HangingMossBlock.TIP), "y=" + y);
        assertFalse(world.reloadChunk(10, 10).method_12044());
    }
}
