// Plain stand-in for Minecraft's util.StringIdentifiable (1.21.1, intermediary name).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/**
 * The game leaves asString abstract; here it lower-cases name(), so constant field_12609 answers
 * field_12609.
 */
public interface class_3542 { // util/StringIdentifiable
    /** The game's enums answer their lower-case name. */
    default String method_15434() { return ((Enum<?>) this).name().toLowerCase(java.util.Locale.ROOT); } // asString

    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> { // StringIdentifiable$EnumCodec
        private final E[] values;

        public class_7292(E[] values) { this.values = values; }

        @Override public DataResult<E> parse(JsonElement json) {
            for (E e : values) if (e.method_15434().equals(json.getAsString())) return DataResult.success(e);
            return DataResult.error(() -> "unknown " + json);
        }

        @Override public DataResult<JsonElement> encodeStart(E value) { return DataResult.success(new JsonPrimitive(value.method_15434())); }
    }
}
