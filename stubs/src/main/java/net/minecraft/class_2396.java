// Plain stand-in for Minecraft's particle.ParticleType (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
