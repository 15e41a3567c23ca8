// Plain stand-in for Minecraft's registry.RegistryWrapper (1.21.1, intermediary name).
package net.minecraft;

public interface class_7225 {
    interface class_7874 { } // WrapperLookup
}
