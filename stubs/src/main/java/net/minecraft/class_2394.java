// Plain stand-in for Minecraft's particle.ParticleEffect (1.21.1, intermediary name).
package net.minecraft;

public interface class_2394 {
}
