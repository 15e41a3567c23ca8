/*
 * Checks the mod's registrations on a started server. Static helpers assert that items follow an
 * anchor in a creative tab, that a block sits under the minecraft namespace with a block item of
 * the same id, and read compost and flammability entries. The two tests apply these helpers to the
 * BACKPORTS list and to the SHAPES map of wool and concrete stairs and slabs.
 */
package dev.eml.blocks;

import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.registry.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class RegistrationTest {
    /**
     * The server is started once, before any test in the class, so that the registries and the tab
     * entries can be read.
     */
    @BeforeAll public static void start() { MinecraftServer.start(); }

    /** The tab lists exactly these items right after the anchor. */
    public static void followedBy(class_5321<class_1761> tab, class_1935 anchor, class_1935... items) {
        List<class_1792> e = class_7706.entries(tab);
        int i = e.indexOf(anchor.method_8389());
        assertTrue(i >= 0, "no anchor " + anchor.method_8389());
        // The slice is cut at the list's end, so an anchor too near the end gives a short slice
        // and a failed equality rather than an exception: with the anchor at index 5 of 7 entries
        // and 3 items expected, subList(6, 7) holds only one entry.
        assertEquals(Arrays.stream(items).map(class_1935::method_8389).toList(), e.subList(i + 1, Math.min(e.size(), i + 1 + items.length)));
    }

    /** The block's id, under minecraft:, with a block item of the same id. */
    public static class_2960 withItem(class_2248 b) {
        class_2960 id = field_41175.method_10221(b);
        assertEquals("minecraft", id.method_12836());
        // The cast fails when the item under that id is not a block item, and assertSame demands
        // the very same block instance.
        assertSame(b, ((class_1747) field_41178.method_10223(id)).method_7711(), id.toString());
        return id;
    }

    public static Float compost(class_2248 b) { return CompostingChanceRegistry.INSTANCE.get(b); }

    public static List<Integer> fire(class_2248 b) {
        FlammableBlockRegistry.Entry e = FlammableBlockRegistry.getDefaultInstance().get(b);
        // A block with no flammability entry yields null, so callers compare a non-burning block
        // against null; otherwise the list holds the burn chance, then the spread chance.
        return e == null ? null : List.of(e.getBurnChance(), e.getSpreadChance());
    }

    @Test
    void backportsAreRegisteredAfterChiseledTuffBricks() {
        // Duplicates collapse in the HashSet, so a count of 21 also proves that no block is listed
        // twice.
        assertEquals(21, new HashSet<>(EmlBlocks.BACKPORTS).size());
        EmlBlocks.BACKPORTS.forEach(RegistrationTest::withItem);
        followedBy(class_7706.field_40195, class_1802.field_47026, EmlBlocks.BACKPORTS.toArray(class_1935[]::new));
    }

    @Test
    void woolAndConcreteShapesFollowTheirBaseAndOnlyWoolBurns() {
        assertEquals(32, EmlBlocks.SHAPES.size());
        Set<class_2248> shapes = new HashSet<>();
        // Each base block maps to an array holding its stairs at index 0 and its slab at index 1,
        // and the stairs and slab ids are the base name plus a suffix.
        EmlBlocks.SHAPES.forEach((base, s) -> {
            String name = field_41175.method_10221(base).method_12832();
            boolean wool = name.endsWith("_wool");
            assertTrue(wool || name.endsWith("_concrete"), name);
            assertEquals(class_2960.method_60656(name + "_stairs"), withItem(s[0]));
            assertEquals(class_2960.method_60656(name + "_slab"), withItem(s[1]));
            followedBy(class_7706.field_41059, base, s);
            for (class_2248 b : s) assertEquals(wool ? List.of(30, 60) : null, fire(b), name);
            assertEquals(wool ? 100 : null, FuelRegistry.INSTANCE.get(s[0]), name);
            assertEquals(wool ? 50 : null, FuelRegistry.INSTANCE.get(s[1]), name);
            shapes.addAll(List.of(s));
        });
        // 32 bases with two shapes each give 64 distinct blocks only if no shape block is shared
        // between bases.
        assertEquals(64, shapes.size());
    }
}
