// Plain stand-in for Minecraft's world.gen.stateprovider.BlockStateProvider (1.21.1, intermediary name).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Map;

public abstract class class_4651 { // world/gen/stateprovider/BlockStateProvider
    /** Only {"type": "minecraft:simple_state_provider", "state": {"Name": ..., "Properties": {...}}}. */
    public static final Codec<class_4651> field_24937 = Codec.of(in -> { // TYPE_CODEC
        // Only a JSON simple state provider decodes, and every encode gives an error, whereas the
        // game's codec dispatches over each registered provider type and encodes them too.
        JsonObject o = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        if (!o.has("type") || !o.get("type").getAsString().equals("minecraft:simple_state_provider") || !o.has("state"))
            return DataResult.error(() -> "Not a simple state provider: " + in);
        return state(o.get("state")).map(state -> new class_4651() {
            @Override public class_2680 method_23455(class_5819 random, class_2338 pos) { return state; }
        });
    }, p -> DataResult.error(() -> "block state providers are not encoded"));

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos); // get

    /** The named block's default state with the given properties set by name. */
    private static DataResult<class_2680> state(JsonElement in) {
        JsonObject o = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        class_2960 id = o.has("Name") ? class_2960.method_12829(o.get("Name").getAsString()) : null;
        if (id == null || !class_7923.field_41175.method_10250(id)) return DataResult.error(() -> "Unknown block in " + in);
        DataResult<class_2680> state = DataResult.success(class_7923.field_41175.method_10223(id).method_9564());
        if (o.has("Properties")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("Properties").entrySet())
            state = state.flatMap(s -> s.method_11656().keySet().stream().filter(p -> p.method_11899().equals(e.getKey())).findFirst()
                    .map(p -> with(s, p, e.getValue().getAsString())).orElse(DataResult.error(() -> id + " has no property " + e.getKey())));
        return state;
    }

    private static <T extends Comparable<T>> DataResult<class_2680> with(class_2680 state, class_2769<T> property, String value) {
        for (T v : property.method_11898())
            if ((v instanceof class_3542 s ? s.method_15434() : v.toString()).equals(value)) return DataResult.success(state.method_11657(property, v));
        return DataResult.error(() -> "Property " + property + " has no value " + value);
    }
}
