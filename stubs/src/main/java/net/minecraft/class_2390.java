// Plain stand-in for Minecraft's particle.DustParticleEffect (1.21.1, intermediary name).
package net.minecraft;

public record class_2390(org.joml.Vector3f color, float scale) implements class_2394 { // particle/DustParticleEffect
}
