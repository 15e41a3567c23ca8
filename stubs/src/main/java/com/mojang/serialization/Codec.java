// Plain stand-in for DataFixerUpper's Codec, reading and writing gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public interface Codec<A> {
    Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
    Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
    Codec<Float> FLOAT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsFloat, JsonPrimitive::new);
    Codec<String> STRING = primitive(JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);

    /**
     * parse and encodeStart take the gson tree directly, unlike DataFixerUpper's Codec, where both
     * take a DynamicOps as well.
     */
    DataResult<A> parse(JsonElement input);

    DataResult<JsonElement> encodeStart(A value);

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            @Override
            public DataResult<A> parse(JsonElement input) {
                return decoder.apply(input);
            }

            @Override
            public DataResult<JsonElement> encodeStart(A value) {
                return encoder.apply(value);
            }
        };
    }

    static <A> Codec<A> unit(A value) {
        return MapCodec.unit(value).codec();
    }

    static Codec<Integer> intRange(int min, int max) {
        return range(INT, min, max);
    }

    static Codec<Float> floatRange(float min, float max) {
        return range(FLOAT, min, max);
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(map -> map.has(name) ? parse(map.get(name)) : DataResult.error(() -> "No key " + name),
                (value, map) -> encodeStart(value).map(e -> {
                    map.add(name, e);
                    return map;
                }));
    }

    /**
     * Encoding always writes the field, even when the value equals the fallback, unlike
     * DataFixerUpper's optionalFieldOf, which leaves the key out in that case.
     */
    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        MapCodec<A> field = fieldOf(name);
        return MapCodec.of(map -> map.has(name) ? field.decode(map) : DataResult.success(fallback), field::encode);
    }

    default Codec<List<A>> listOf() {
        return of(input -> {
            if (!input.isJsonArray()) {
                return DataResult.error(() -> "Not a list: " + input);
            }
            DataResult<List<A>> out = DataResult.success(new ArrayList<>());
            for (JsonElement item : input.getAsJsonArray()) {
                out = out.flatMap(list -> parse(item).map(value -> {
                    list.add(value);
                    return list;
                }));
            }
            return out;
        }, list -> {
            DataResult<JsonArray> out = DataResult.success(new JsonArray());
            for (A value : list) {
                out = out.flatMap(array -> encodeStart(value).map(e -> {
                    array.add(e);
                    return array;
                }));
            }
            return out.map(array -> array);
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(input -> parse(input).map(to), value -> encodeStart(from.apply(value)));
    }

    /** Reads the value's type from its "type" key with this codec; the type's map codec reads the rest. */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of(input -> input.isJsonObject() && input.getAsJsonObject().has("type")
                        ? parse(input.getAsJsonObject().get("type")).flatMap(t -> codec.apply(t).decode(input.getAsJsonObject()).map(e -> (E) e))
                        : DataResult.error(() -> "No type in " + input),
                value -> {
                    A t = type.apply(value);
                    return encodeStart(t).flatMap(id -> ((MapCodec<E>) codec.apply(t)).encode(value, new JsonObject()).map(map -> {
                        map.add("type", id);
                        return map;
                    }));
                });
    }

    default Codec<A> validate(Function<A, DataResult<A>> check) {
        return of(input -> parse(input).flatMap(check), value -> check.apply(value).flatMap(this::encodeStart));
    }

    private static <A> Codec<A> primitive(Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonPrimitive> put) {
        return of(input -> input.isJsonPrimitive() && is.test(input.getAsJsonPrimitive())
                        ? DataResult.success(get.apply(input.getAsJsonPrimitive()))
                        : DataResult.error(() -> "Not a valid value: " + input),
                value -> DataResult.success(put.apply(value)));
    }

    private static <N extends Comparable<N>> Codec<N> range(Codec<N> codec, N min, N max) {
        return codec.validate(n -> n.compareTo(min) >= 0 && n.compareTo(max) <= 0 ? DataResult.success(n)
                : DataResult.error(() -> "Value " + n + " outside of range [" + min + ":" + max + "]"));
    }
}
