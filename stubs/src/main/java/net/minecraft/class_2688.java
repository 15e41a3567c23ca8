// Plain stand-in for Minecraft's state.State (1.21.1, intermediary name): a property -> value map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_2688<O, S> { // state/State
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> all;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries, Map<Map<class_2769<?>, Comparable<?>>, S> all) {
        this.owner = owner; this.entries = entries; this.all = all;
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() { return entries; } // getEntries

    public <T extends Comparable<T>> T method_11654(class_2769<T> p) { // get
        Comparable<?> v = entries.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.method_11898().get(p.method_11898().indexOf(v));
    }

    /**
     * Looks the copy up in all, giving null where the game throws, and never returns this early
     * for an unchanged value.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> p, V value) { // with
        if (!entries.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        if (!p.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner);
        Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(entries);
        m.put(p, value);
        return all.get(m);
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> p) { // cycle
        List<T> values = p.method_11898();
        return method_11657(p, values.get((values.indexOf(method_11654(p)) + 1) % values.size()));
    }

    public boolean method_28498(class_2769<?> p) { return entries.containsKey(p); } // contains

    /**
     * Braced Map form, not the game's bracketed name=value list.
     */
    @Override public String toString() { return owner + (entries.isEmpty() ? "" : entries.toString()); }
}
