// Plain stand-in for Minecraft's util.math.intprovider.IntProvider (1.21.1, intermediary name).
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public abstract class class_6017 { // util/math/intprovider/IntProvider
    /** A bare number (a constant) or {"type": "minecraft:uniform", "min_inclusive", "max_inclusive"}, within [min, max]. */
    public static Codec<class_6017> method_35004(int min, int max) { // createValidatingCodec
        // Only bare numbers and minecraft:uniform decode, and encoding always fails, unlike
        // Minecraft's codec, which reads other provider types and encodes.
        Codec<Integer> value = Codec.intRange(min, max);
        return Codec.of(in -> {
            if (in.isJsonPrimitive()) return value.parse(in).map(n -> uniform(n, n));
            JsonObject o = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
            if (!o.has("type") || !o.get("type").getAsString().equals("minecraft:uniform")) return DataResult.error(() -> "Not an int provider: " + in);
            return value.fieldOf("min_inclusive").decode(o).flatMap(lo -> value.fieldOf("max_inclusive").decode(o).flatMap(hi -> lo <= hi
                    ? DataResult.success(uniform(lo, hi)) : DataResult.error(() -> "Max must be at least min: " + in)));
        }, p -> DataResult.error(() -> "int providers are not encoded"));
    }

    private static class_6017 uniform(int min, int max) {
        return new class_6017() {
            @Override public int method_35008(class_5819 random) { return min == max ? min : random.method_39332(min, max); }
        };
    }

    public abstract int method_35008(class_5819 random); // get
}
