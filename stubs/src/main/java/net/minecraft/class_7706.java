// Plain stand-in for Minecraft's item.ItemGroups (1.21.1, intermediary name).
package net.minecraft;

public class class_7706 { // item/ItemGroups
    public static class_5321<class_1761> field_40195; // BUILDING_BLOCKS
    public static class_5321<class_1761> field_40197; // FUNCTIONAL
    public static class_5321<class_1761> field_40743; // NATURAL
    public static class_5321<class_1761> field_41059; // COLORED_BLOCKS
    public static class_5321<class_1761> field_41060; // TOOLS
}
