// Plain stand-in for Minecraft's particle.ParticleUtil (1.21.1, intermediary name).
package net.minecraft;

public class class_5945 { // particle/ParticleUtil
    public static void method_49099(class_1937 a0, class_2338 a1, class_5819 a2, class_2394 a3) {  } // spawnParticle
}
