/*
 * Tests LegacyIds.remap on its own, without a running server: an id in the old namespace maps to
 * the default-namespace id listed for the given registry key, while paths missing from that
 * registry's table, and ids in any other namespace, come back unchanged.
 */
package dev.eml.blocks.pale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2960;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

class LegacyIdsTest {
    private static class_2960 old(String path) { return class_2960.method_60655(LegacyIds.OLD, path); }

    @Test
    void remapsTheOldNamespaceByRegistryAndLeavesOtherIds() {
        assertEquals(class_2960.method_60656("pale_oak_log"), LegacyIds.remap(class_7924.field_41254, old("pale_oak_log")));
        // The path can change too, not only the namespace: pale_hanging_moss_plant becomes
        // pale_hanging_moss.
        assertEquals(class_2960.method_60656("pale_hanging_moss"), LegacyIds.remap(class_7924.field_41254, old("pale_hanging_moss_plant")));
        assertEquals(class_2960.method_60656("pale_oak_wall_hanging_sign"), LegacyIds.remap(class_7924.field_41197, old("pale_oak_hanging_wall_sign")));
        assertEquals(class_2960.method_60656("pale_oak_chest_boat"), LegacyIds.remap(class_7924.field_41266, old("pale_oak_chest_boat")));
        assertEquals(class_2960.method_60656("pale_garden"), LegacyIds.remap(class_7924.field_41236, old("pale_garden")));
        // outside the table, another registry's paths, and other namespaces stay as they are
        assertEquals(old("resin_bricks"), LegacyIds.remap(class_7924.field_41254, old("resin_bricks")));
        // The table is kept per registry: pale_oak_log is remapped under the key used for the log
        // above but not under the key used for the chest boat.
        assertEquals(old("pale_oak_log"), LegacyIds.remap(class_7924.field_41266, old("pale_oak_log")));
        assertEquals(old("creaking"), LegacyIds.remap(class_7924.field_41266, old("creaking")));
        class_2960 other = class_2960.method_60655("othermod", "pale_oak_log");
        assertEquals(other, LegacyIds.remap(class_7924.field_41254, other));
    }
}
