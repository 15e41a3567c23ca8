// Plain stand-in for Minecraft's block.Blocks (1.21.1, intermediary name).
package net.minecraft;

import java.util.Optional;
import static net.minecraft.class_4970.class_2251.method_9637;

/** The vanilla blocks the mod names, with the vanilla settings it copies or checks, and the 16 wool and concrete blocks. */
public class class_2246 { // block/Blocks
    private static class_4970.class_2251 wood(class_3620 c) { return method_9637().method_31710(c).method_9629(2, 3).method_9626(class_2498.field_11547).method_50013(); }
    private static class_4970.class_2251 sign(class_3620 c) { return wood(c).method_9634().method_9632(1); }
    private static class_4970.class_2251 plant(class_3620 c) { return method_9637().method_31710(c).method_9634().method_9618().method_9626(class_2498.field_11535).method_50012(class_3619.field_15971); }
    private static class_4970.class_2251 leaves(class_3620 c) { return method_9637().method_31710(c).method_9632(0.2F).method_9640().method_9626(class_2498.field_11535).method_22488().method_50013().method_50012(class_3619.field_15971); }
    private static class_4970.class_2251 pot() { return method_9637().method_9618().method_22488().method_50012(class_3619.field_15971); }
    /**
     * Every generator made here has all three feature keys empty, so these saplings have no tree
     * to grow, unlike Minecraft's oak and dark oak generators.
     */
    private static class_8813 noTree(String id) { return new class_8813(id, Optional.empty(), Optional.empty(), Optional.empty()); }

    public static final class_2248 field_10124 = reg("air", new class_2248(method_9637().method_26250().method_9634().method_51371()) { // AIR
        @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    });
    public static final class_2248 field_10340 = reg("stone", new class_2248(method_9637().method_31710(class_3620.field_16023).method_29292().method_9629(1.5F, 6))); // STONE
    public static final class_2248 field_10219 = reg("grass_block", new class_2248(method_9637().method_31710(class_3620.field_16000).method_9640().method_9632(0.6F).method_9626(class_2498.field_11535))); // GRASS_BLOCK
    public static final class_2248 DIRT = reg("dirt", new class_2248(method_9637().method_31710(class_3620.field_15977).method_9632(0.5F)));
    /**
     * A plain full block with no moisture property, unlike Minecraft's farmland, which sits
     * slightly below a full block and dries out or gets trampled.
     */
    public static final class_2248 FARMLAND = reg("farmland", new class_2248(method_9637().method_31710(class_3620.field_15977).method_9632(0.6F)));
    public static final class_2248 field_10253 = reg("coarse_dirt", new class_2248(method_9637().method_31710(class_3620.field_15977).method_9632(0.5F))); // COARSE_DIRT
    public static final class_2248 field_10515 = reg("netherrack", new class_2248(method_9637().method_31710(class_3620.field_25702).method_29292().method_9632(0.4F))); // NETHERRACK
    public static final class_2248 field_27114 = reg("calcite", new class_2248(method_9637().method_31710(class_3620.field_16003).method_51368(class_2766.field_12648).method_29292().method_9632(0.75F))); // CALCITE
    public static final class_2248 DIORITE = reg("diorite", new class_2248(method_9637().method_31710(class_3620.field_15993).method_29292().method_9629(1.5F, 6)));
    public static final class_2248 CHISELED_TUFF_BRICKS = reg("chiseled_tuff_bricks", new class_2248(method_9637().method_31710(class_3620.field_16023).method_29292().method_9629(1.5F, 6)));
    /**
     * No slipperiness is set and class_2248 fixes it at 0.6, so this ice grips like stone, unlike
     * Minecraft's 0.98.
     */
    public static final class_2248 PACKED_ICE = reg("packed_ice", new class_2248(method_9637().method_31710(class_3620.field_16016).method_9632(0.5F).method_9626(class_2498.field_11537)));
    public static final class_2248 SNOW_BLOCK = reg("snow_block", new class_2248(method_9637().method_31710(class_3620.field_16022).method_29292().method_9632(0.2F).method_9626(class_2498.field_11548)));
    public static final class_2248 field_10477 = reg("snow", new class_2488(method_9637().method_31710(class_3620.field_16022).method_51371().method_9632(0.1F).method_29292().method_9626(class_2498.field_11548))); // SNOW
    /**
     * A plain block with no level property and no fluid behind it, unlike Minecraft's fluid block;
     * class_1922 counts any of its states as water.
     */
    public static final class_2248 WATER = reg("water", new class_2248(method_9637().method_31710(class_3620.field_15986).method_9634().method_51371().method_9632(100)) {
        @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    });
    public static final class_2248 field_10454 = reg("smooth_stone_slab", new class_2482(method_9637().method_31710(class_3620.field_16023).method_29292().method_9629(2, 6))); // a bottom-slab block
    /**
     * A plain block without cauldron behaviour, whose bottom 4 pixels are solid, where Minecraft's
     * cauldron cuts gaps between its legs.
     */
    public static final class_2248 field_10593 = reg("cauldron", new class_2248(method_9637().method_31710(class_3620.field_16023).method_29292().method_9632(2).method_22488()) { // CAULDRON
        private final class_265 shape = class_259.method_1084(class_259.method_1084(method_9541(0, 0, 0, 16, 4, 16), method_9541(0, 4, 0, 2, 16, 16)),
                class_259.method_1084(method_9541(14, 4, 0, 16, 16, 16), class_259.method_1084(method_9541(2, 4, 0, 14, 16, 2), method_9541(2, 4, 14, 14, 16, 16))));
        @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return shape; }
    });
    public static final class_2248 field_10036 = reg("fire", new class_4770(method_9637().method_31710(class_3620.field_16004).method_51371().method_9634().method_9618(), 1) { // FIRE
        @Override protected com.mojang.serialization.MapCodec<? extends class_2248> method_53969() { return null; }
        @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return method_9541(0, 0, 0, 16, 1, 16); }
    });
    public static final class_2248 DISPENSER = reg("dispenser", new class_2315(method_9637().method_31710(class_3620.field_16023).method_29292().method_9632(3.5F)));
    public static final class_2248 field_10479 = reg("short_grass", new class_2248(plant(class_3620.field_16000).method_51371()) { // SHORT_GRASS
        @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return method_9541(2, 0, 2, 14, 13, 14); }
    });
    public static final class_2248 FERN = reg("fern", new class_2248(plant(class_3620.field_16000).method_51371()));
    public static final class_2248 field_42750 = reg("pink_petals", new class_2248(method_9637().method_31710(class_3620.field_16000).method_9634().method_9626(class_2498.field_11535))); // PINK_PETALS
    /**
     * A plain block, not a carpet, so it lacks the one-pixel-high shape of Minecraft's moss
     * carpet.
     */
    public static final class_2248 MOSS_CARPET = reg("moss_carpet", new class_2248(method_9637().method_31710(class_3620.field_15999).method_9632(0.1F).method_9626(class_2498.field_28696)));
    public static final class_2248 WITHER_ROSE = reg("wither_rose", new class_2248(plant(class_3620.field_16000)));
    public static final class_2248 BROWN_MUSHROOM = reg("brown_mushroom", new class_2248(plant(class_3620.field_15977).method_9640()));
    public static final class_2248 RED_MUSHROOM = reg("red_mushroom", new class_2248(plant(class_3620.field_16020).method_9640()));
    /**
     * A plain block here, with no facing or chest behaviour, unlike Minecraft's chest block.
     */
    public static final class_2248 CHEST = reg("chest", new class_2248(wood(class_3620.field_15996).method_9632(2.5F)));
    /**
     * A single plain block, with no head and foot parts or facing, unlike Minecraft's two-block
     * bed.
     */
    public static final class_2248 PINK_BED = reg("pink_bed", new class_2248(method_9637().method_31710(class_3620.field_16022).method_9632(0.2F).method_22488()));
    // oak
    public static final class_2248 field_10161 = reg("oak_planks", new class_2248(wood(class_3620.field_15996))); // OAK_PLANKS
    public static final class_2248 field_10431 = reg("oak_log", new class_2465(wood(class_3620.field_15996))); // OAK_LOG
    public static final class_2248 field_10126 = reg("oak_wood", new class_2465(wood(class_3620.field_15996))); // OAK_WOOD
    public static final class_2248 field_10519 = reg("stripped_oak_log", new class_2465(wood(class_3620.field_15996))); // STRIPPED_OAK_LOG
    public static final class_2248 field_10250 = reg("stripped_oak_wood", new class_2465(wood(class_3620.field_15996))); // STRIPPED_OAK_WOOD
    public static final class_2248 field_10503 = reg("oak_leaves", new class_2397(leaves(class_3620.field_15999))); // OAK_LEAVES
    public static final class_2248 field_10394 = reg("oak_sapling", new class_2473(noTree("oak"), plant(class_3620.field_15999).method_9640())); // OAK_SAPLING
    public static final class_2248 field_10468 = reg("potted_oak_sapling", new class_2362(field_10394, pot())); // POTTED_OAK_SAPLING
    public static final class_2248 field_10563 = reg("oak_stairs", new class_2510(field_10161.method_9564(), class_4970.class_2251.method_55226(field_10161))); // OAK_STAIRS
    public static final class_2248 field_10119 = reg("oak_slab", new class_2482(wood(class_3620.field_15996))); // OAK_SLAB
    public static final class_2248 field_10620 = reg("oak_fence", new class_2354(wood(class_3620.field_15996))); // OAK_FENCE
    public static final class_2248 field_10188 = reg("oak_fence_gate", new class_2349(class_4719.field_21676, wood(class_3620.field_15996))); // OAK_FENCE_GATE
    public static final class_2248 field_10149 = reg("oak_door", new class_2323(class_8177.field_42823, wood(class_3620.field_15996).method_9632(3).method_22488())); // OAK_DOOR
    public static final class_2248 field_10137 = reg("oak_trapdoor", new class_2533(class_8177.field_42823, wood(class_3620.field_15996).method_9632(3).method_22488())); // OAK_TRAPDOOR
    public static final class_2248 field_10484 = reg("oak_pressure_plate", new class_2440(class_8177.field_42823, wood(class_3620.field_15996).method_9634().method_9632(0.5F))); // OAK_PRESSURE_PLATE
    public static final class_2248 field_10057 = reg("oak_button", new class_2269(class_8177.field_42823, 30, method_9637().method_9634().method_9632(0.5F))); // OAK_BUTTON
    public static final class_2248 field_10121 = reg("oak_sign", new class_2508(class_4719.field_21676, sign(class_3620.field_15996))); // OAK_SIGN
    public static final class_2248 field_10187 = reg("oak_wall_sign", new class_2551(class_4719.field_21676, sign(class_3620.field_15996))); // OAK_WALL_SIGN
    public static final class_2248 field_40262 = reg("oak_hanging_sign", new class_7713(class_4719.field_21676, sign(class_3620.field_15996))); // OAK_HANGING_SIGN
    public static final class_2248 field_40272 = reg("oak_wall_hanging_sign", new class_7715(class_4719.field_21676, sign(class_3620.field_15996))); // OAK_WALL_HANGING_SIGN
    // dark oak
    public static final class_2248 field_10075 = reg("dark_oak_planks", new class_2248(wood(class_3620.field_15977))); // DARK_OAK_PLANKS
    public static final class_2248 field_10010 = reg("dark_oak_log", new class_2465(wood(class_3620.field_15977))); // DARK_OAK_LOG
    public static final class_2248 field_10178 = reg("dark_oak_wood", new class_2465(wood(class_3620.field_15977))); // DARK_OAK_WOOD
    public static final class_2248 field_10244 = reg("stripped_dark_oak_log", new class_2465(wood(class_3620.field_15977))); // STRIPPED_DARK_OAK_LOG
    public static final class_2248 field_10374 = reg("stripped_dark_oak_wood", new class_2465(wood(class_3620.field_15977))); // STRIPPED_DARK_OAK_WOOD
    public static final class_2248 field_10035 = reg("dark_oak_leaves", new class_2397(leaves(class_3620.field_15999))); // DARK_OAK_LEAVES
    public static final class_2248 field_10160 = reg("dark_oak_sapling", new class_2473(noTree("dark_oak"), plant(class_3620.field_15999).method_9640())); // DARK_OAK_SAPLING
    public static final class_2248 field_10076 = reg("potted_dark_oak_sapling", new class_2362(field_10160, pot())); // POTTED_DARK_OAK_SAPLING
    /**
     * Its content is air, where Minecraft's potted poppy holds a poppy.
     */
    public static final class_2248 field_10151 = reg("potted_poppy", new class_2362(field_10124, pot())); // a flower pot holding a plant
    public static final class_2248 field_10616 = reg("dark_oak_stairs", new class_2510(field_10075.method_9564(), class_4970.class_2251.method_55226(field_10075))); // DARK_OAK_STAIRS
    public static final class_2248 field_10500 = reg("dark_oak_slab", new class_2482(wood(class_3620.field_15977))); // DARK_OAK_SLAB
    public static final class_2248 field_10132 = reg("dark_oak_fence", new class_2354(wood(class_3620.field_15977))); // DARK_OAK_FENCE
    public static final class_2248 field_10196 = reg("dark_oak_fence_gate", new class_2349(class_4719.field_21681, wood(class_3620.field_15977))); // DARK_OAK_FENCE_GATE
    public static final class_2248 field_10403 = reg("dark_oak_door", new class_2323(class_8177.field_42829, wood(class_3620.field_15977).method_9632(3).method_22488())); // DARK_OAK_DOOR
    public static final class_2248 field_10246 = reg("dark_oak_trapdoor", new class_2533(class_8177.field_42829, wood(class_3620.field_15977).method_9632(3).method_22488())); // DARK_OAK_TRAPDOOR
    public static final class_2248 field_10470 = reg("dark_oak_pressure_plate", new class_2440(class_8177.field_42829, wood(class_3620.field_15977).method_9634().method_9632(0.5F))); // DARK_OAK_PRESSURE_PLATE
    public static final class_2248 field_10493 = reg("dark_oak_button", new class_2269(class_8177.field_42829, 30, method_9637().method_9634().method_9632(0.5F))); // DARK_OAK_BUTTON
    public static final class_2248 field_10330 = reg("dark_oak_sign", new class_2508(class_4719.field_21681, sign(class_3620.field_15977))); // DARK_OAK_SIGN
    public static final class_2248 field_10265 = reg("dark_oak_wall_sign", new class_2551(class_4719.field_21681, sign(class_3620.field_15977))); // DARK_OAK_WALL_SIGN
    public static final class_2248 field_40267 = reg("dark_oak_hanging_sign", new class_7713(class_4719.field_21681, sign(class_3620.field_15977))); // DARK_OAK_HANGING_SIGN
    public static final class_2248 field_40279 = reg("dark_oak_wall_hanging_sign", new class_7715(class_4719.field_21681, sign(class_3620.field_15977))); // DARK_OAK_WALL_HANGING_SIGN
    public static final class_2248 field_10058; // RED_CONCRETE

    static {
        for (class_1767 c : class_1767.values()) {
            // All 16 wool blocks share one map colour and every concrete but red shares the stone
            // one, where Minecraft gives each block its dye's colour.
            reg(c.method_15434() + "_wool", new class_2248(method_9637().method_31710(class_3620.field_16022).method_9632(0.8F).method_9626(class_2498.field_11543).method_50013()));
            reg(c.method_15434() + "_concrete", new class_2248(method_9637().method_31710(c == class_1767.field_7964 ? class_3620.field_16020 : class_3620.field_16023).method_29292().method_9632(1.8F)));
        }
        field_10058 = class_7923.field_41175.method_10223(class_2960.method_60656("red_concrete"));
    }

    private static <B extends class_2248> B reg(String id, B block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block); }
}
