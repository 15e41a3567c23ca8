// Plain stand-in for Minecraft's resource.ResourceManager (1.21.1, intermediary name).
package net.minecraft;

import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

public interface class_3300 extends class_5912 { // resource/ResourceManager
    /** Reads assets/<ns>/<path> from the pack folder (may be null) first, then from the class path. */
    record Assets(Path pack) implements class_3300 {
        @Override public Optional<class_3298> method_14486(class_2960 id) {
            String name = "assets/" + id.method_12836() + "/" + id.method_12832();
            try {
                if (pack != null && Files.isRegularFile(pack.resolve(name))) return Optional.of(new class_3298(pack.resolve(name).toUri().toURL()));
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
            return Optional.ofNullable(class_3300.class.getClassLoader().getResource(name)).map(class_3298::new);
        }
    }
}
