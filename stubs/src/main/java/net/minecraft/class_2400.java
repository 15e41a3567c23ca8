// Plain stand-in for Minecraft's particle.SimpleParticleType (1.21.1, intermediary name).
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 { // particle/SimpleParticleType
    protected class_2400(boolean alwaysShow) { }

    @Override public String toString() { return String.valueOf(class_7923.field_41180.method_10221(this)); }
}
