/*
 * Remaps ids and repairs saved state for worlds that used the palegardenbackport namespace. remap
 * is a pure lookup by registry and path that does nothing when the old mod is present. register
 * installs a chunk-load listener that rewrites any hanging moss whose TIP disagrees with the block
 * below it, then flags the chunk for saving.
 */
package dev.eml.blocks.pale;

import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Redirects ids saved under the {@code palegardenbackport} namespace to the matching
 * {@code minecraft} ids when that mod is not loaded, and repairs hanging moss tip states
 * in loaded chunks.
 */
public final class LegacyIds {

    /**
     * Holds only static members and is never instantiated.
     */
    private LegacyIds() {
    }

    /**
     * Used both as the mod id checked with the loader and as the namespace that remap matches.
     */
    static final String OLD = "palegardenbackport";

    /** True when the old mod is not loaded, so its ids are redirected. */
    public static final boolean ACTIVE = !FabricLoader.getInstance().isModLoaded(OLD);

    // Block and item ids that keep their path under the minecraft namespace.
    static final Set<String> SAME_NAME = Set.of(
            "pale_oak_log", "pale_oak_wood", "stripped_pale_oak_log", "stripped_pale_oak_wood",
            "pale_oak_planks", "pale_oak_stairs", "pale_oak_slab", "pale_oak_fence", "pale_oak_fence_gate",
            "pale_oak_door", "pale_oak_trapdoor", "pale_oak_pressure_plate", "pale_oak_button",
            "pale_oak_sign", "pale_oak_wall_sign", "pale_oak_hanging_sign",
            "pale_oak_leaves", "pale_oak_sapling", "potted_pale_oak_sapling",
            "pale_moss_block", "pale_moss_carpet", "pale_hanging_moss",
            "open_eyeblossom", "closed_eyeblossom", "potted_open_eyeblossom", "potted_closed_eyeblossom",
            "pale_oak_boat", "pale_oak_chest_boat");

    /** Maps an id from palegardenbackport onto its minecraft id for the given registry. */
    public static class_2960 remap(class_5321<? extends class_2378<?>> registry, class_2960 id) {
        // Returns ids from any other namespace, and every id while the old mod is loaded,
        // unchanged.
        if (!ACTIVE || !id.method_12836().equals(OLD)) return id;
        String path = id.method_12832();

        // Two old paths get new names, such as palegardenbackport:pale_hanging_moss_plant, which
        // becomes minecraft:pale_hanging_moss. The listed ones keep their path. The same table
        // serves both field_41254 and field_41197.
        if (registry == class_7924.field_41254 || registry == class_7924.field_41197) {
            if (path.equals("pale_oak_hanging_wall_sign")) return mc("pale_oak_wall_hanging_sign");
            if (path.equals("pale_hanging_moss_plant")) return mc("pale_hanging_moss");
            if (SAME_NAME.contains(path)) return mc(path);
        } else if (registry == class_7924.field_41266) {
            if (path.equals("pale_oak_boat") || path.equals("pale_oak_chest_boat")) return mc(path);
        } else if (registry == class_7924.field_41236 && path.equals("pale_garden")) {
            return mc(path);
        }
        // Old-namespace paths not covered above keep the old namespace.
        return id;
    }

    private static class_2960 mc(String path) {
        return class_2960.method_60656(path);
    }

    /** Registers the chunk-load repair of hanging moss {@code tip} states. */
    public static void register() {
        // Runs fixHangingMoss once for every chunk the server loads.
        ServerChunkEvents.CHUNK_LOAD.register(LegacyIds::fixHangingMoss);
    }

    /**
     * Recomputes the {@code tip} property of every hanging moss block in the chunk from the
     * block below it, and marks the chunk as needing a save when anything changed.
     */
    static void fixHangingMoss(class_3218 level, class_2818 chunk) {
        class_2826[] sections = chunk.method_12006();
        boolean changed = false;
        for (int i = 0; i < sections.length; i++) {
            var section = sections[i];
            // Skips sections for which method_38292 holds, and sections whose states contain no
            // hanging moss, before looking at any block.
            if (section.method_38292() || !section.method_19523(s -> s.method_27852(PaleBlocks.HANGING_MOSS))) continue;
            // Turns the section index into the block Y of the section's bottom layer. If
            // method_31604 gives -4, baseY is -64.
            int baseY = chunk.method_31604(i) << 4;
            for (int y = 0; y < 16; y++) {
                for (int z = 0; z < 16; z++) {
                    for (int x = 0; x < 16; x++) {
                        class_2680 state = section.method_12254(x, y, z);
                        if (!state.method_27852(PaleBlocks.HANGING_MOSS)) continue;
                        // Reads through the chunk, not the section, so at y=0 the lookup reaches
                        // the section below. Local x and z are used directly, since they stay
                        // within 0 to 15.
                        class_2680 below = chunk.method_8320(new class_2338(x, baseY + y - 1, z));
                        boolean tip = !below.method_27852(PaleBlocks.HANGING_MOSS);
                        if (state.method_11654(HangingMossBlock.TIP) != tip) {
                            // Writes straight into the section. Only blocks whose TIP differs are
                            // written, so chunks that are already correct are left unchanged.
                            section.method_12256(x, y, z, state.method_11657(HangingMossBlock.TIP, tip), false);
                            changed = true;
                        }
                    }
                }
            }
        }
        // Flags the chunk so the repaired states are saved; nothing is flagged when every block
        // already matched.
        if (changed) chunk.method_12008(true);
    }
}
