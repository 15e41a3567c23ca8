// Plain stand-in for Minecraft's client.particle.Particle (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_703 { // client/particle/Particle
    protected final class_638 world;
    protected double x, y, z;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
