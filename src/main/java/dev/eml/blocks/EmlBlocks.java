/*
 * Registers the mod's blocks, each with a matching item, when the Fabric loader initializes it,
 * then lists them in creative tabs and hands off to the other content registrars. Calcite,
 * packed-ice and snow backports go through backport, which records each block in BACKPORTS. Wool
 * and concrete stairs and slabs are recorded in SHAPES under their base block instead. Both
 * collections are filled inside onInitialize, and the tab listeners read them only when their
 * event fires.
 */
package dev.eml.blocks;

import dev.eml.blocks.cushion.CushionContent;
import dev.eml.blocks.pale.LegacyIds;
import dev.eml.blocks.pale.PaleContent;
import dev.eml.blocks.poplar.PoplarContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class EmlBlocks implements ModInitializer {

    public static final String MOD_ID = "emlblocks";

    /** The 16 dye colours. */
    public static final String[] COLOURS = {
            "white", "light_gray", "gray", "black", "brown", "red", "orange", "yellow",
            "lime", "green", "cyan", "light_blue", "blue", "purple", "magenta", "pink"};

    /** Every backported block, added to a vanilla creative tab. */
    public static final List<class_2248> BACKPORTS = new ArrayList<>();

    /** base block -> {stairs, slab}; appended after the base in a creative tab. */
    public static final Map<class_2248, class_2248[]> SHAPES = new LinkedHashMap<>();

    /**
     * A new settings chain is built on every call, so the two packed-ice blocks never share one
     * settings variable.
     */
    private static class_4970.class_2251 packedIce() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_16016)
                .method_51368(class_2766.field_12647).method_29292().method_9632(0.5f)
                .method_9626(class_2498.field_11537);
    }

    /**
     * Used only for snow_bricks, whose shapes then copy their settings from that block.
     */
    private static class_4970.class_2251 snow() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_16022)
                .method_29292().method_9632(0.6f).method_9626(class_2498.field_11548);
    }

    @Override
    public void onInitialize() {
        // Backported blocks with their shape variants.
        stairsSlabWall("calcite", class_2246.field_27114);
        backport("calcite_pillar", new class_2465(class_4970.class_2251.method_9630(class_2246.field_27114)));
        // Kept in a local because its stairs, slab and wall copy their settings from it; backport
        // returns the block it was given so this works.
        class_2248 polished = backport("polished_calcite",
                new class_2248(class_4970.class_2251.method_9630(class_2246.field_27114)));
        stairsSlabWall("polished_calcite", polished);
        class_2248 brick = backport("polished_calcite_bricks",
                new class_2248(class_4970.class_2251.method_9630(class_2246.field_27114)));
        stairsSlabWall("polished_calcite_brick", brick);
        class_2248 packedBricks = backport("packed_ice_bricks", new class_2248(packedIce()));
        stairsSlabWall("packed_ice_brick", packedBricks);
        backport("chiseled_packed_ice", new class_2248(packedIce()));
        class_2248 snowBricks = backport("snow_bricks", new class_2248(snow()));
        stairsSlabWall("snow_brick", snowBricks);

        // Wool/concrete stairs + slab for all 32 colour/kind pairs.
        FlammableBlockRegistry flammable = FlammableBlockRegistry.getDefaultInstance();
        for (String colour : COLOURS) {
            for (String kind : new String[] {"wool", "concrete"}) {
                // For example, colour "light_blue" and kind "concrete" look up
                // "light_blue_concrete", then register "light_blue_concrete_stairs" and
                // "light_blue_concrete_slab". That makes 16 × 2 = 32 bases and 64 new blocks.
                class_2248 base = class_7923.field_41175.method_10223(class_2960.method_60656(colour + "_" + kind));
                String name = colour + "_" + kind;
                // Stairs also take the base's default state, unlike the slab.
                class_2248 stairs = register(class_2960.method_60656(name + "_stairs"),
                        new class_2510(base.method_9564(), class_4970.class_2251.method_55226(base)));
                class_2248 slab = register(class_2960.method_60656(name + "_slab"),
                        new class_2482(class_4970.class_2251.method_9630(base)));
                // These go in SHAPES, not BACKPORTS, so they appear next to their base rather than
                // in the backport group. The LinkedHashMap keeps colour order, and each of the 32
                // pairs is unique, so no entry is overwritten.
                SHAPES.put(base, new class_2248[] {stairs, slab});
                // Only wool shapes burn. The Fabric arguments are burn chance then spread chance
                // (30, 60). As fuel the slab gets half the stairs' value.
                if (kind.equals("wool")) {
                    flammable.add(stairs, 30, 60);
                    flammable.add(slab, 30, 60);
                    FuelRegistry.INSTANCE.add(stairs, 100);
                    FuelRegistry.INSTANCE.add(slab, 50);
                }
            }
        }

        // All backports are listed together after one vanilla item.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(e ->
                e.addAfter(class_1802.field_47026, BACKPORTS.toArray(class_1935[]::new)));
        // Stairs and slab are listed right after their base block.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41059).register(e ->
                SHAPES.forEach((base, shapes) -> e.addAfter(base, shapes)));

        PaleContent.register();
        LegacyIds.register();
        PoplarContent.register();
        CushionContent.register();

        // Boolean.getBoolean reads a JVM system property and is true only for "true", for example
        // -Demlblocks.smoke=true.
        if (Boolean.getBoolean("emlblocks.smoke")) {
            SmokeTest.register();
        }
    }

    /**
     * For example, "snow_brick" yields snow_brick_stairs, snow_brick_slab and snow_brick_wall. All
     * three become backports, not SHAPES entries, and the wall adds method_51369 on top of the
     * copied settings.
     */
    private static void stairsSlabWall(String prefix, class_2248 base) {
        backport(prefix + "_stairs", new class_2510(base.method_9564(), class_4970.class_2251.method_55226(base)));
        backport(prefix + "_slab", new class_2482(class_4970.class_2251.method_9630(base)));
        backport(prefix + "_wall", new class_2544(class_4970.class_2251.method_55226(base).method_51369()));
    }

    private static class_2248 backport(String name, class_2248 block) {
        BACKPORTS.add(register(class_2960.method_60656(name), block));
        return block;
    }

    /**
     * The block and its item share one id. The item wraps the block with default item settings.
     */
    private static class_2248 register(class_2960 id, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, id, block);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
