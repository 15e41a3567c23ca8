// Plain stand-in for Minecraft's resource.ResourceFactory (1.21.1, intermediary name).
package net.minecraft;

import java.util.Optional;

public interface class_5912 { // resource/ResourceFactory
    Optional<class_3298> method_14486(class_2960 id); // getResource
}
