// Plain stand-in for Minecraft's entity.effect.StatusEffectInstance (1.21.1, intermediary name).
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int duration) { // entity/effect/StatusEffectInstance
}
