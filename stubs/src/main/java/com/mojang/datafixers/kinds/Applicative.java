// Plain stand-in for DataFixerUpper's Applicative: combines values of kind F through one function.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F> {
    <R> App<F, R> ap(Function<Object[], R> function, List<? extends App<F, ?>> args);
}
