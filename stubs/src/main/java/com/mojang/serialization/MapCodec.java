// Plain stand-in for DataFixerUpper's MapCodec: reads and writes fields of a gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    /**
     * Reads a gson object directly, where DataFixerUpper's MapCodec takes a DynamicOps and a
     * MapLike.
     */
    public abstract DataResult<A> decode(JsonObject input);

    public abstract DataResult<JsonObject> encode(A value, JsonObject into);

    public static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decoder,
                                     BiFunction<A, JsonObject, DataResult<JsonObject>> encoder) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> decode(JsonObject input) {
                return decoder.apply(input);
            }

            @Override
            public DataResult<JsonObject> encode(A value, JsonObject into) {
                return encoder.apply(value, into);
            }
        };
    }

    public static <A> MapCodec<A> unit(A value) {
        return of(input -> DataResult.success(value), (a, into) -> DataResult.success(into));
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return of(input -> DataResult.success(value.get()), (a, into) -> DataResult.success(into));
    }

    public Codec<A> codec() {
        return Codec.of(input -> input.isJsonObject() ? decode(input.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + input),
                value -> encode(value, new JsonObject()).map(map -> map));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public MapCodec<A> orElse(A fallback) {
        return of(input -> {
            DataResult<A> read = decode(input);
            return read.isError() ? DataResult.success(fallback) : read;
        }, this::encode);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(input -> decode(input).map(to), (value, into) -> encode(from.apply(value), into));
    }
}
