// Plain stand-in for DataFixerUpper's RecordCodecBuilder: a record codec built from its fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, DataResult<F>> decoder;
    private final BiFunction<O, JsonObject, DataResult<JsonObject>> encoder;

    private RecordCodecBuilder(Function<JsonObject, DataResult<F>> decoder, BiFunction<O, JsonObject, DataResult<JsonObject>> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(codec::decode, (o, into) -> codec.encode(getter.apply(o), into));
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> built = unbox(builder.apply(new Instance<>()));
        return MapCodec.of(built.decoder, built.encoder);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    private static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> app) {
        return (RecordCodecBuilder<O, F>) app;
    }

    public static final class Mu<O> {
    }

    /**
     * group takes at most six fields here, while DataFixerUpper's Instance goes well past that.
     */
    public static final class Instance<O> implements Applicative<Mu<O>> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> Products.P4<Mu<O>, T1, T2, T3, T4> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3,
                                                                        App<Mu<O>, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        public <T1, T2, T3, T4, T5> Products.P5<Mu<O>, T1, T2, T3, T4, T5> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2,
                                                                                App<Mu<O>, T3> t3, App<Mu<O>, T4> t4,
                                                                                App<Mu<O>, T5> t5) {
            return new Products.P5<>(t1, t2, t3, t4, t5);
        }

        public <T1, T2, T3, T4, T5, T6> Products.P6<Mu<O>, T1, T2, T3, T4, T5, T6> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2,
                                                                                        App<Mu<O>, T3> t3, App<Mu<O>, T4> t4,
                                                                                        App<Mu<O>, T5> t5, App<Mu<O>, T6> t6) {
            return new Products.P6<>(t1, t2, t3, t4, t5, t6);
        }

        @Override
        public <R> App<Mu<O>, R> ap(Function<Object[], R> function, List<? extends App<Mu<O>, ?>> args) {
            return new RecordCodecBuilder<O, R>(input -> {
                DataResult<Object[]> values = DataResult.success(new Object[args.size()]);
                for (int i = 0; i < args.size(); i++) {
                    int at = i;
                    values = values.flatMap(a -> unbox(args.get(at)).decoder.apply(input).map(v -> {
                        a[at] = v;
                        return a;
                    }));
                }
                return values.map(function);
            }, (o, into) -> {
                DataResult<JsonObject> out = DataResult.success(into);
                for (App<Mu<O>, ?> arg : args) {
                    out = out.flatMap(map -> unbox(arg).encoder.apply(o, map));
                }
                return out;
            });
        }
    }
}
