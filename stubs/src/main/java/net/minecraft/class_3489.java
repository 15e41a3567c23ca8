// Plain stand-in for Minecraft's registry.tag.ItemTags (1.21.1, intermediary name).
package net.minecraft;

public class class_3489 { // registry/tag/ItemTags
    public static final class_6862<class_1792> field_15526 = of("stairs"); // STAIRS
    public static final class_6862<class_1792> field_15535 = of("slabs"); // SLABS
    public static final class_6862<class_1792> field_15537 = of("planks"); // PLANKS
    public static final class_6862<class_1792> field_15560 = of("walls"); // WALLS

    private static class_6862<class_1792> of(String id) { return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id)); }
}
