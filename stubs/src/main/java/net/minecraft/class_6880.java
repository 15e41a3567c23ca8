// Plain stand-in for Minecraft's registry.entry.RegistryEntry (1.21.1, intermediary name).
package net.minecraft;

public interface class_6880<T> { // registry/entry/RegistryEntry
    T comp_349(); // value
    boolean method_40225(class_5321<T> key); // matchesKey
    boolean method_40226(class_2960 id); // matchesId

    /**
     * Makes a Reference with a null key, unlike Minecraft, which returns a separate Direct entry.
     */
    static <T> class_6880<T> method_40223(T value) { return new class_6883<>(null, value); } // of (direct)

    class class_6883<T> implements class_6880<T> { // RegistryEntry$Reference
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) { this.key = key; this.value = value; }

        public class_5321<T> key() { return key; }
        @Override public T comp_349() { return value; }
        @Override public boolean method_40225(class_5321<T> k) { return key == k; }
        @Override public boolean method_40226(class_2960 id) { return key != null && key.method_29177().equals(id); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
