// Plain stand-in for Minecraft's state.StateManager (1.21.1, intermediary name): every combination of the properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> { // state/StateManager
    public interface Factory<O, S> { S create(O owner, Map<class_2769<?>, Comparable<?>> entries, Map<Map<class_2769<?>, Comparable<?>>, S> all); }

    private final List<S> states = new ArrayList<>();

    class_2689(O owner, List<class_2769<?>> properties, Factory<O, S> factory) {
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            S s = factory.create(owner, c, all);
            all.put(c, s);
            states.add(s);
        }
    }

    public S method_11664() { return states.get(0); } // getDefaultState
    public List<S> method_11662() { return states; } // getStates

    public static class class_2690<O, S extends class_2688<O, S>> { // state/StateManager$Builder
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2689.class_2690<O, S> method_11667(class_2769<?>... props) { // add
            for (class_2769<?> p : props) {
                // Duplicates are caught only when the same property object is added twice, unlike
                // Minecraft, which rejects a repeated name, bad names and properties with fewer
                // than two values.
                if (properties.contains(p)) throw new IllegalArgumentException("Duplicate property " + p);
                properties.add(p);
            }
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
