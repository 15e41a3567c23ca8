// Plain stand-in for Minecraft's item.ItemGroups (1.21.1, intermediary name).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

/** The vanilla tabs, each with the vanilla items the mod places its entries after. */
public class class_7706 { // item/ItemGroups
    public static final class_5321<class_1761> field_40195 = key("building_blocks"); // BUILDING_BLOCKS
    public static final class_5321<class_1761> field_41059 = key("colored_blocks"); // COLORED_BLOCKS
    public static final class_5321<class_1761> field_40743 = key("natural_blocks"); // NATURAL
    public static final class_5321<class_1761> field_40197 = key("functional_blocks"); // FUNCTIONAL
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities"); // TOOLS
    /**
     * Minecraft keeps tabs in a registry and builds entries per display context; here this static
     * map is refilled on each build call, which also reruns the Fabric listeners.
     */
    public static final Map<class_5321<class_1761>, class_1761> GROUPS = new LinkedHashMap<>();

    private static class_5321<class_1761> key(String id) {
        return class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("item_group")), class_2960.method_60656(id));
    }

    /** Fills every tab with its vanilla items, then lets the Fabric listeners edit it. */
    public static void build() {
        // Each tab gets a handful of items, far fewer than Minecraft's own tabs hold.
        fill(field_40195, "dark_oak_log", "dark_oak_planks", "dark_oak_button", "calcite", "chiseled_tuff_bricks", "packed_ice", "snow_block");
        fill(field_41059);
        for (class_1767 c : class_1767.values()) { add(field_41059, c.method_15434() + "_wool"); add(field_41059, c.method_15434() + "_concrete"); }
        fill(field_40743, "dark_oak_log", "dark_oak_leaves", "dark_oak_sapling", "moss_carpet", "wither_rose", "red_mushroom", "pink_petals", "fern");
        fill(field_40197, "dark_oak_hanging_sign", "chest");
        fill(field_41060, "dark_oak_chest_boat", "shears");
        GROUPS.forEach((key, group) -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(group.entries())));
    }

    private static void fill(class_5321<class_1761> key, String... ids) {
        GROUPS.computeIfAbsent(key, k -> new class_1761()).entries().clear();
        for (String id : ids) add(key, id);
    }

    private static void add(class_5321<class_1761> key, String id) {
        GROUPS.get(key).entries().add(class_7923.field_41178.method_10223(class_2960.method_60656(id)));
    }

    public static List<class_1792> entries(class_5321<class_1761> key) { return GROUPS.get(key).entries(); }
}
