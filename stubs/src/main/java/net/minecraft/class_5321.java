// Plain stand-in for Minecraft's registry.RegistryKey (1.21.1, intermediary name).
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lacks the game's methods for reading the registry or testing which registry a key belongs to.
 */
public final class class_5321<T> { // registry/RegistryKey
    private static final Map<String, class_5321<?>> KEYS = new ConcurrentHashMap<>();
    private final class_2960 registry, value;

    private class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }

    /** Interned, as the game does, so keys compare by identity. */
    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { // of
        return (class_5321<T>) KEYS.computeIfAbsent(registry.value + " " + id, k -> new class_5321<>(registry.value, id));
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 id) { // ofRegistry
        return (class_5321<class_2378<T>>) KEYS.computeIfAbsent("minecraft:root " + id, k -> new class_5321<>(class_2960.method_60656("root"), id));
    }

    public class_2960 method_29177() { return value; } // getValue

    @Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
