// Plain stand-in for Minecraft's registry.Registry (1.21.1, intermediary name).
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;

public interface class_2378<T> extends Iterable<T> { // registry/Registry
    class_5321<? extends class_2378<T>> method_30517(); // getKey
    class_2960 method_10221(T value); // getId
    T method_10223(class_2960 id); // get
    boolean method_10250(class_2960 id); // containsId
    T method_31140(class_5321<T> key); // getOrThrow
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key); // getEntry
    class_6880.class_6883<T> method_40290(class_5321<T> key); // entryOf
    java.util.Set<class_2960> method_10235(); // getIds
    boolean method_40270(class_6862<T> tag, T value); // isIn (tag membership, read from the tag files)
    <V extends T> V add(class_5321<T> key, V value);

    /** Values by their id. */
    default Codec<T> method_39673() { // getCodec
        return Codec.of(in -> {
            class_2960 id = in.isJsonPrimitive() ? class_2960.method_12829(in.getAsString()) : null;
            return id != null && method_10250(id) ? DataResult.success(method_10223(id)) : DataResult.error(() -> "Unknown registry key in " + method_30517() + ": " + in);
        }, value -> DataResult.success(new JsonPrimitive(method_10221(value).toString())));
    }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { // register
        return registry.add(class_5321.method_29179(registry.method_30517(), id), value);
    }
}
