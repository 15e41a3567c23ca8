// Plain stand-in for Minecraft's registry.tag.TagKey (1.21.1, intermediary name).
package net.minecraft;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) { // registry/tag/TagKey
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { // of
        return new class_6862<>(registry, id);
    }
}
