// Plain stand-in for Minecraft's entity.data.TrackedData (1.21.1, intermediary name).
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) { // entity/data/TrackedData
}
