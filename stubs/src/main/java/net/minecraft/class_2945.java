// Plain stand-in for Minecraft's entity.data.DataTracker (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 { // entity/data/DataTracker
    private static final Map<Class<?>, Integer> NEXT = new HashMap<>();
    private final Map<class_2940<?>, Object> values;

    class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) { // registerData
        // Counts from 1 per class alone; Minecraft starts at 0 and continues after the nearest
        // superclass's last id.
        int id = NEXT.merge(owner, 1, Integer::sum);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { // get
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) { method_12789(key); values.put(key, value); } // set

    public static class class_9222 { // entity/data/DataTracker$Builder
        final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_2945.class_9222 method_56912(class_2940<T> key, T value) { values.put(key, value); return this; } // add
        public class_2945 build() { return new class_2945(values); }
    }
}
