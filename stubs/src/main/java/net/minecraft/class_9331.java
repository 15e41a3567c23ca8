// Plain stand-in for Minecraft's component.ComponentType (1.21.1, intermediary name).
package net.minecraft;

public interface class_9331<T> { // component/ComponentType
}
