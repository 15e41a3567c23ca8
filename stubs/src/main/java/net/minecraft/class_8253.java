// Plain stand-in for Minecraft's client.particle.CherryLeavesParticle (1.21.1, intermediary name).
package net.minecraft;

public class class_8253 extends class_703 { // client/particle/CherryLeavesParticle
    protected final class_4002 sprites;

    protected class_8253(class_638 world, double x, double y, double z, class_4002 sprites) {
        super(world, x, y, z);
        this.sprites = sprites;
    }
}
