// Plain stand-in for Minecraft's registry.Registries (1.21.1, intermediary name).
package net.minecraft;

/**
 * Only these ten registries exist here; Minecraft's Registries holds many more, such as FLUID.
 */
public class class_7923 { // registry/Registries
    public static final class_2378<class_3031<?>> field_41144 = new class_2370<>(class_7924.FEATURE, null); // FEATURE
    public static final class_2378<class_4648<?>> field_41150 = new class_2370<>(class_7924.FOLIAGE_PLACER_TYPE, null); // FOLIAGE_PLACER_TYPE
    public static final class_2378<class_5142<?>> field_41151 = new class_2370<>(class_7924.TRUNK_PLACER_TYPE, null); // TRUNK_PLACER_TYPE
    public static final class_2378<class_4663<?>> field_41153 = new class_2370<>(class_7924.TREE_DECORATOR_TYPE, null); // TREE_DECORATOR_TYPE
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_7924.SOUND_EVENT, null); // SOUND_EVENT
    public static final class_7922<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, class_2960.method_60656("air")); // BLOCK
    public static final class_7922<class_1299<?>> field_41177 = new class_2370<>(class_7924.field_41266, class_2960.method_60656("pig")); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, class_2960.method_60656("air")); // ITEM
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>(class_7924.PARTICLE_TYPE, null); // PARTICLE_TYPE
    public static final class_2378<class_2591<?>> BLOCK_ENTITY_TYPE = new class_2370<>(class_7924.BLOCK_ENTITY_TYPE, null);
}
