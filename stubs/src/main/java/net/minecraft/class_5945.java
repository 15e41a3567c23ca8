// Plain stand-in for Minecraft's particle.ParticleUtil (1.21.1, intermediary name).
package net.minecraft;

public class class_5945 { // particle/ParticleUtil
    /** One particle at a random spot just under the block. */
    public static void method_49099(class_1937 world, class_2338 pos, class_5819 random, class_2394 effect) { // spawnParticle
        world.method_8406(effect, pos.method_10263() + random.method_43058(), pos.method_10264() - 0.05, pos.method_10260() + random.method_43058(), 0, 0, 0);
    }
}
