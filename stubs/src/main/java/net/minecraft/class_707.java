// Plain stand-in for Minecraft's client.particle.ParticleFactory (1.21.1, intermediary name).
package net.minecraft;

@FunctionalInterface
public interface class_707<T extends class_2394> { // client/particle/ParticleFactory
    class_703 method_3090(T type, class_638 world, double x, double y, double z, double vx, double vy, double vz); // createParticle
}
