// Plain stand-in for Minecraft's client.particle.SpriteProvider (1.21.1, intermediary name).
package net.minecraft;

public interface class_4002 { // client/particle/SpriteProvider
}
