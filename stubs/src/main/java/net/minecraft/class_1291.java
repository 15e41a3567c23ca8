// Plain stand-in for Minecraft's entity.effect.StatusEffect (1.21.1, intermediary name).
package net.minecraft;

public class class_1291 { // entity/effect/StatusEffect
}
