// Plain stand-in for Minecraft's registry.RegistryKeys (1.21.1, intermediary name).
package net.minecraft;

/**
 * Holds fourteen keys, a small part of Minecraft's RegistryKeys, and seven are package-private
 * here while Minecraft's are public.
 */
public class class_7924 { // registry/RegistryKeys
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item"); // ITEM
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome"); // BIOME
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = of("worldgen/configured_feature"); // CONFIGURED_FEATURE
    public static final class_5321<class_2378<class_5216.class_5487>> field_41244 = of("worldgen/noise"); // NOISE_PARAMETERS
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature"); // PLACED_FEATURE
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block"); // BLOCK
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type"); // ENTITY_TYPE
    static final class_5321<class_2378<class_3031<?>>> FEATURE = of("worldgen/feature");
    static final class_5321<class_2378<class_4648<?>>> FOLIAGE_PLACER_TYPE = of("worldgen/foliage_placer_type");
    static final class_5321<class_2378<class_5142<?>>> TRUNK_PLACER_TYPE = of("worldgen/trunk_placer_type");
    static final class_5321<class_2378<class_4663<?>>> TREE_DECORATOR_TYPE = of("worldgen/tree_decorator_type");
    static final class_5321<class_2378<class_3414>> SOUND_EVENT = of("sound_event");
    static final class_5321<class_2378<class_2396<?>>> PARTICLE_TYPE = of("particle_type");
    static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = of("block_entity_type");

    private static <T> class_5321<class_2378<T>> of(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }
}
