/*
 * Starts the registries and checks the poplar content: 22 distinct wood-set entries, each with an
 * item, plus sign, sounds, particle and boats. It also checks the tree-generation types bound to
 * the mod's codecs, the fallen tree feature, fuel times, sign block entities and stripping. Last
 * come fire() and compost values set against vanilla blocks, and where the entries sit in the
 * creative tabs.
 */
package dev.eml.blocks.poplar;

import static dev.eml.blocks.RegistrationTest.*;
import static dev.eml.blocks.poplar.PoplarBlocks.*;
import static net.minecraft.class_7706.*;
import static net.minecraft.class_7923.*;
import static net.fabricmc.fabric.api.registry.StrippableBlockRegistry.getStripped;
import static org.junit.jupiter.api.Assertions.*;

import dev.eml.blocks.pale.*;
import dev.eml.blocks.poplar.gen.*;
import java.util.*;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PoplarRegistrationTest {
    @Test
    void poplarFamilyGenerationTypesAndTabEntriesAreRegistered() {
        start();
        // Counting through a set catches a duplicate in WOOD_SET, which the list's own size would
        // miss.
        assertEquals(22, new HashSet<>(WOOD_SET).size());
        WOOD_SET.forEach(dev.eml.blocks.RegistrationTest::withItem);
        // The item under the sign id must be the very item the wall sign reports.
        assertSame(field_41178.method_10223(mc("poplar_sign")), WALL_SIGN.method_8389());
        assertTrue(field_41172.method_10250(mc("block.leaf_litter.fall")) && field_41172.method_10250(mc("block.shelf_mushroom.bounce")));
        assertSame(PoplarContent.ORANGE_LEAF_PARTICLE, field_41180.method_10223(mc("orange_poplar_leaves")));
        // the invoked types are live and registered with the mod's codecs
        assertSame(PoplarTrunkPlacer.CODEC, ((class_5142<?>) field_41151.method_10223(mc("poplar_trunk_placer"))).getCodec());
        assertSame(PoplarFoliagePlacer.CODEC, ((class_4648<?>) field_41150.method_10223(mc("poplar_foliage_placer"))).getCodec());
        Map.of("shelf_mushroom", ShelfMushroomDecorator.CODEC, "place_on_ground", PlaceOnGroundDecorator.CODEC, "attached_to_logs",
                AttachedToLogsDecorator.CODEC).forEach((id, c) -> assertSame(c, ((class_4663<?>) field_41153.method_10223(mc(id))).getCodec()));
        assertInstanceOf(FallenTreeFeature.class, field_41144.method_10223(mc("fallen_tree")));
        assertSame(PoplarContent.BOAT, field_41177.method_10223(mc("poplar_boat")));
        assertSame(PoplarContent.CHEST_BOAT_ITEM, field_41178.method_10223(mc("poplar_chest_boat")));
        assertEquals(1200, FuelRegistry.INSTANCE.get(PoplarContent.BOAT_ITEM));
        assertEquals(100, FuelRegistry.INSTANCE.get(LEAF_LITTER));
        assertTrue(class_2591.field_11911.method_20526(WALL_SIGN.method_9564()));
        assertTrue(class_2591.field_40330.method_20526(HANGING_SIGN.method_9564()));
        assertSame(STRIPPED_LOG, getStripped(LOG));
        assertSame(STRIPPED_WOOD, getStripped(WOOD_BLOCK));
        // Each pair is a poplar block and the vanilla block whose fire() result it must equal.
        class_2248[][] copied = {{PLANKS, class_2246.field_10161}, {STAIRS, class_2246.field_10563}, {LOG, class_2246.field_10431},
                {YELLOW_LEAVES, class_2246.field_10503}, {LEAF_LITTER, class_2246.field_42750}, {SHELF_MUSHROOM, class_2246.field_10479}};
        for (class_2248[] p : copied) assertEquals(fire(p[1]), fire(p[0]));
        assertEquals(0.3F, compost(RED_SHRUB));
        assertEquals(0.65F, compost(SHELF_MUSHROOM));
        // followedBy gets a tab, an existing entry and the poplar entries. For the pale button
        // only the first 13 of the 22 wood-set entries are passed.
        followedBy(field_40195, PaleBlocks.BUTTON, WOOD_SET.subList(0, 13).toArray(class_1935[]::new));
        followedBy(field_40743, PaleBlocks.LOG, LOG);
        followedBy(field_40743, PaleBlocks.LEAVES, RED_LEAVES, ORANGE_LEAVES, YELLOW_LEAVES);
        followedBy(field_40743, PaleBlocks.SAPLING, SAPLING);
        followedBy(field_40743, class_1802.field_17517, SHELF_MUSHROOM);
        followedBy(field_40743, class_1802.field_42696, LEAF_LITTER);
        followedBy(field_40743, class_1802.field_8471, RED_SHRUB);
        followedBy(field_40197, PaleBlocks.HANGING_SIGN, SIGN, HANGING_SIGN);
        followedBy(field_41060, PaleContent.CHEST_BOAT_ITEM, PoplarContent.BOAT_ITEM, PoplarContent.CHEST_BOAT_ITEM);
    }
}
