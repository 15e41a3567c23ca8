// Plain stand-in for Minecraft's registry.SimpleRegistry (1.21.1, intermediary name), with the default id
// of a defaulted registry and tags read from data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;

/**
 * Tags are read from every matching JSON file on the class path when first queried, ignoring
 * replace and required, and cached until the next add; Minecraft binds tags to entries when data
 * loads.
 */
public class class_2370<T> implements class_7922<T> { // registry/SimpleRegistry
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_2960, Set<T>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) { this.key = key; this.defaultId = defaultId; }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }

    @Override @SuppressWarnings("unchecked")
    public <V extends T> V add(class_5321<T> k, V value) {
        // Only a repeated id throws; registering the same value under a second id silently
        // repoints its reverse lookup, where Minecraft rejects duplicate values too.
        if (byId.containsKey(k.method_29177())) throw new IllegalStateException("Duplicate id " + k.method_29177() + " in " + key);
        class_6880.class_6883<T> e = new class_6880.class_6883<>(k, value);
        byId.put(k.method_29177(), e);
        byValue.put(value, e);
        if (value instanceof class_1747 item) class_1792.BLOCK_ITEMS.put(item.method_7711(), item);
        tags.clear();
        return value;
    }

    @Override public class_2960 method_10221(T value) {
        class_6880.class_6883<T> e = byValue.get(value);
        return e != null ? e.key().method_29177() : defaultId;
    }

    @Override public T method_10223(class_2960 id) {
        class_6880.class_6883<T> e = id == null ? null : byId.get(id);
        if (e == null && defaultId != null) e = byId.get(defaultId);
        return e == null ? null : e.comp_349();
    }

    @Override public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    @Override public T method_31140(class_5321<T> k) {
        return method_40264(k).orElseThrow(() -> new IllegalStateException("Missing key in " + key + ": " + k)).comp_349();
    }

    @Override public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> k) { return Optional.ofNullable(byId.get(k.method_29177())); }

    @Override public class_6880.class_6883<T> method_40290(class_5321<T> k) { return method_40264(k).orElseThrow(); }

    @Override public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override public Iterator<T> iterator() { return byId.values().stream().map(class_6880.class_6883::comp_349).iterator(); }

    public Optional<class_6880.class_6883<T>> entry(T value) { return Optional.ofNullable(byValue.get(value)); }

    @Override public boolean method_40270(class_6862<T> tag, T value) { return members(tag.id(), new HashSet<>()).contains(value); }

    private Set<T> members(class_2960 tag, Set<class_2960> seen) {
        Set<T> cached = tags.get(tag);
        if (cached != null) return cached;
        Set<T> out = Collections.newSetFromMap(new IdentityHashMap<>());
        if (seen.add(tag)) {
            String path = "data/" + tag.method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tag.method_12832() + ".json";
            try {
                for (URL url : Collections.list(class_2370.class.getClassLoader().getResources(path)))
                    try (var in = new InputStreamReader(url.openStream())) {
                        for (JsonElement v : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                            String s = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                            if (s.startsWith("#")) out.addAll(members(class_2960.method_60654(s.substring(1)), seen));
                            else if (byId.containsKey(class_2960.method_60654(s))) out.add(byId.get(class_2960.method_60654(s)).comp_349());
                        }
                    }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        tags.put(tag, out);
        return out;
    }
}
