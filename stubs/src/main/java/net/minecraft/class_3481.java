// Plain stand-in for Minecraft's registry.tag.BlockTags (1.21.1, intermediary name).
package net.minecraft;

public class class_3481 { // registry/tag/BlockTags
    public static final class_6862<class_2248> field_15459 = of("stairs"); // STAIRS
    public static final class_6862<class_2248> field_15462 = of("saplings"); // SAPLINGS
    public static final class_6862<class_2248> field_15467 = of("ice"); // ICE
    public static final class_6862<class_2248> field_15469 = of("slabs"); // SLABS
    public static final class_6862<class_2248> field_15480 = of("small_flowers"); // SMALL_FLOWERS
    public static final class_6862<class_2248> field_15481 = of("wool"); // WOOL
    public static final class_6862<class_2248> field_15503 = of("leaves"); // LEAVES
    public static final class_6862<class_2248> field_15504 = of("walls"); // WALLS
    public static final class_6862<class_2248> field_23210 = of("logs_that_burn"); // LOGS_THAT_BURN
    public static final class_6862<class_2248> field_29822 = of("dirt"); // DIRT
    public static final class_6862<class_2248> field_38835 = of("dampens_vibrations"); // DAMPENS_VIBRATIONS
    public static final class_6862<class_2248> field_44470 = of("replaceable_by_trees"); // REPLACEABLE_BY_TREES

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id)); }
}
