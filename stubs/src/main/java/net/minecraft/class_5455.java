// Plain stand-in for Minecraft's registry.DynamicRegistryManager (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_5455 extends class_7225.class_7874 { // registry/DynamicRegistryManager
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key); // get

    interface class_6890 extends class_5455 { } // registry/DynamicRegistryManager$Immutable

    /** The registries of one world: created empty on first use of a key. */
    final class Simple implements class_6890 {
        private final Map<class_5321<?>, class_2370<?>> registries = new HashMap<>();

        @Override @SuppressWarnings("unchecked")
        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2370<>((class_5321<class_2378<E>>) key, null));
        }
    }
}
