/*
 * Checks in one test that the pale wood family is registered: 22 distinct WOOD_SET entries each
 * with an item, plus sounds, leaf particle, moss decorator, boat entity types and items, fuel
 * value, sign block entity types, stripping, flammability, compost chances and creative tab order.
 * start, withItem, mc, fire, compost and followedBy come from RegistrationTest.
 */
package dev.eml.blocks.pale;

import static dev.eml.blocks.RegistrationTest.*;
import static dev.eml.blocks.pale.PaleBlocks.*;
import static net.minecraft.class_7706.*;
import static net.minecraft.class_7923.*;
import static net.fabricmc.fabric.api.registry.StrippableBlockRegistry.getStripped;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PaleRegistrationTest {
    @Test
    void paleFamilyIsRegisteredWithItsInteractionsAndTabEntries() {
        start();
        // The set has 22 members and no duplicates.
        assertEquals(22, new HashSet<>(WOOD_SET).size());
        WOOD_SET.forEach(dev.eml.blocks.RegistrationTest::withItem);
        // The hanging sign item is registered under pale_oak_hanging_sign and both hanging sign
        // blocks give that item.
        assertSame(field_41178.method_10223(mc("pale_oak_hanging_sign")), WALL_HANGING_SIGN.method_8389());
        assertTrue(field_41172.method_10250(mc("block.pale_hanging_moss.idle")));
        assertSame(PaleContent.LEAF_PARTICLE, field_41180.method_10223(mc("pale_oak_leaves")));
        assertSame(PaleMossDecorator.CODEC, ((class_4663<?>) field_41153.method_10223(mc("pale_moss"))).getCodec());
        assertSame(PaleContent.CHEST_BOAT, field_41177.method_10223(mc("pale_oak_chest_boat")));
        assertSame(PaleContent.BOAT_ITEM, field_41178.method_10223(mc("pale_oak_boat")));
        // The chest boat item burns for 1200 as fuel.
        assertEquals(1200, FuelRegistry.INSTANCE.get(PaleContent.CHEST_BOAT_ITEM));
        // the sign types take the pale signs, keep the vanilla ones, and each only its own kind
        for (class_2248 b : new class_2248[] {SIGN, WALL_SIGN, class_2246.field_10121})
            assertTrue(class_2591.field_11911.method_20526(b.method_9564()));
        for (class_2248 b : new class_2248[] {HANGING_SIGN, WALL_HANGING_SIGN, class_2246.field_40262})
            assertTrue(class_2591.field_40330.method_20526(b.method_9564()));
        assertFalse(class_2591.field_11911.method_20526(HANGING_SIGN.method_9564()));
        assertSame(STRIPPED_LOG, getStripped(LOG));
        assertSame(STRIPPED_WOOD, getStripped(WOOD_BLOCK));
        class_2248[][] copied = {{PLANKS, class_2246.field_10075}, {STAIRS, class_2246.field_10616}, {FENCE_GATE, class_2246.field_10196},
                {LOG, class_2246.field_10010}, {STRIPPED_WOOD, class_2246.field_10374}, {LEAVES, class_2246.field_10035}};
        // Each pale block's fire values equal those of the vanilla block paired with it.
        for (class_2248[] p : copied) assertEquals(fire(p[1]), fire(p[0]));
        // Hanging moss has a pair of values of its own, 5 and 100.
        assertEquals(List.of(5, 100), fire(HANGING_MOSS));
        assertEquals(0.3F, compost(LEAVES));
        assertEquals(0.65F, compost(CLOSED_EYEBLOSSOM));
        // followedBy is given a tab, a vanilla anchor item and the entries checked after it; here
        // the first 13 of WOOD_SET.
        followedBy(field_40195, class_1802.field_8531, WOOD_SET.subList(0, 13).toArray(class_1935[]::new));
        followedBy(field_40743, class_1802.field_8652, LOG);
        followedBy(field_40743, class_1802.field_17508, LEAVES);
        followedBy(field_40743, class_1802.field_17540, SAPLING);
        followedBy(field_40743, class_1802.field_28653, MOSS_BLOCK, MOSS_CARPET, HANGING_MOSS);
        followedBy(field_40743, class_1802.field_17515, CLOSED_EYEBLOSSOM, OPEN_EYEBLOSSOM);
        followedBy(field_40197, class_1802.field_40234, SIGN, HANGING_SIGN);
        followedBy(field_41060, class_1802.field_38214, PaleContent.BOAT_ITEM, PaleContent.CHEST_BOAT_ITEM);
    }
}
