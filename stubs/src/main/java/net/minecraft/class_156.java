// Plain stand-in for Minecraft's util.Util (1.21.1, intermediary name).
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;

public class class_156 { // util/Util
    public static <T, U, R> BiFunction<T, U, R> method_34865(BiFunction<T, U, R> f) { // memoize
        // Plain HashMap cache; Minecraft's memoize uses a concurrent map.
        Map<List<Object>, R> cache = new HashMap<>();
        return (t, u) -> cache.computeIfAbsent(Arrays.asList(t, u), k -> f.apply(t, u));
    }

    public static <T> void method_43028(List<T> list, class_5819 random) { // shuffle
        for (int i = list.size() - 1; i > 0; i--) Collections.swap(list, i, random.method_43048(i + 1));
    }
}
