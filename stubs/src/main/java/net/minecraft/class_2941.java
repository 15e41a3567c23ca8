// Plain stand-in for Minecraft's entity.data.TrackedDataHandler (1.21.1, intermediary name).
package net.minecraft;

public interface class_2941<T> { // entity/data/TrackedDataHandler
}
