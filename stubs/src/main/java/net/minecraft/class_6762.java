// Plain stand-in for Minecraft's world.tick.TickScheduler (1.21.1, intermediary name).
package net.minecraft;

public interface class_6762<T> { // world/tick/TickScheduler
    boolean method_8674(class_2338 pos, T type); // isQueued
}
