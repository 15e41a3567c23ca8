// Plain stand-in for Minecraft's registry.DefaultedRegistry (1.21.1, intermediary name).
package net.minecraft;

public interface class_7922<T> extends class_2378<T> { // registry/DefaultedRegistry
}
