// Plain stand-in for Minecraft's item.Items (1.21.1, intermediary name).
package net.minecraft;

/** The vanilla items the mod names, and a block item for each vanilla block that has one. */
public class class_1802 { // item/Items
    static {
        class_2248 air = class_2246.field_10124;
        // This stub gives every registered block, except the filtered names, a plain block item
        // with default settings and a stack size of 64. Minecraft registers each block item one by
        // one, with its own settings and item class.
        for (class_2248 b : class_7923.field_41175) {
            String id = class_7923.field_41175.method_10221(b).method_12832();
            if (!id.contains("wall_") && !id.startsWith("potted_") && !id.equals("fire") && !id.equals("water") && !id.endsWith("_sign"))
                reg(id, new class_1747(b, new class_1792.class_1793()));
        }
    }

    public static final class_1792 field_8162 = get("air"); // AIR
    public static final class_1792 field_8081 = get("packed_ice"); // PACKED_ICE
    public static final class_1792 field_8106 = get("chest"); // CHEST
    public static final class_1792 field_8246 = get("snow_block"); // SNOW_BLOCK
    public static final class_1792 field_8417 = get("pink_bed"); // PINK_BED
    public static final class_1792 field_8471 = get("fern"); // FERN
    public static final class_1792 field_8531 = get("dark_oak_button"); // DARK_OAK_BUTTON
    public static final class_1792 field_8652 = get("dark_oak_log"); // DARK_OAK_LOG
    public static final class_1792 field_8704 = get("black_concrete"); // BLACK_CONCRETE
    public static final class_1792 field_8839 = get("lime_concrete"); // LIME_CONCRETE
    public static final class_1792 field_17503 = get("oak_leaves"); // OAK_LEAVES
    public static final class_1792 field_17508 = get("dark_oak_leaves"); // DARK_OAK_LEAVES
    public static final class_1792 field_17515 = get("wither_rose"); // WITHER_ROSE
    public static final class_1792 field_17516 = get("brown_mushroom"); // BROWN_MUSHROOM
    public static final class_1792 field_17517 = get("red_mushroom"); // RED_MUSHROOM
    public static final class_1792 field_17540 = get("dark_oak_sapling"); // DARK_OAK_SAPLING
    public static final class_1792 field_19044 = get("white_wool"); // WHITE_WOOL
    public static final class_1792 field_19058 = get("red_wool"); // RED_WOOL
    public static final class_1792 field_20401 = get("diorite"); // DIORITE
    public static final class_1792 field_27020 = get("calcite"); // CALCITE
    public static final class_1792 field_28653 = get("moss_carpet"); // MOSS_CARPET
    public static final class_1792 field_42696 = get("pink_petals"); // PINK_PETALS
    public static final class_1792 field_47026 = get("chiseled_tuff_bricks"); // CHISELED_TUFF_BRICKS
    public static final class_1792 field_40234 = reg("dark_oak_hanging_sign", new class_7707(class_2246.field_40267, class_2246.field_40279, new class_1792.class_1793().method_7889(16))); // a hanging-sign item
    public static final class_1792 DARK_OAK_SIGN = reg("dark_oak_sign", new class_1822(new class_1792.class_1793().method_7889(16), class_2246.field_10330, class_2246.field_10265));
    /**
     * This is a plain item in this stub, so using it places no boat, unlike Minecraft's chest-boat
     * item.
     */
    public static final class_1792 field_38214 = reg("dark_oak_chest_boat", new class_1792(new class_1792.class_1793().method_7889(1))); // a chest-boat item
    /**
     * No food component is set in this stub, so the stew cannot be eaten here.
     */
    public static final class_1792 field_8208 = reg("mushroom_stew", new class_1792(new class_1792.class_1793().method_7889(1))); // MUSHROOM_STEW
    public static final class_1792 field_8428 = reg("bowl", new class_1792(new class_1792.class_1793())); // BOWL
    public static final class_1792 field_8345 = reg("blue_dye", new class_1792(new class_1792.class_1793())); // BLUE_DYE
    public static final class_1792 field_8492 = reg("orange_dye", new class_1792(new class_1792.class_1793())); // ORANGE_DYE
    public static final class_1792 field_8324 = reg("bone_meal", new class_1752(new class_1792.class_1793())); // BONE_MEAL
    public static final class_1792 field_8868 = reg("shears", new class_1820(new class_1792.class_1793().method_7889(1))); // SHEARS
    public static final class_1792 field_8475 = reg("iron_axe", new class_1743(new class_1792.class_1793().method_7889(1).method_57349(class_9334.TOOL, tool("mineable/axe", 6)))); // IRON_AXE
    public static final class_1792 field_8647 = reg("wooden_pickaxe", new class_1792(new class_1792.class_1793().method_7889(1).method_57349(class_9334.TOOL, tool("mineable/pickaxe", 2)))); // WOODEN_PICKAXE
    public static final class_1792 field_8876 = reg("wooden_shovel", new class_1792(new class_1792.class_1793().method_7889(1).method_57349(class_9334.TOOL, tool("mineable/shovel", 2)))); // WOODEN_SHOVEL

    private static class_9424 tool(String tag, float speed) {
        return new class_9424(java.util.List.of(class_9424.class_9425.ofAlwaysDropping(class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(tag)), speed)), 1, 1);
    }

    private static class_1792 get(String id) { return class_7923.field_41178.method_10223(class_2960.method_60656(id)); }
    private static <T extends class_1792> T reg(String id, T item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
}
