// Plain stand-in for Minecraft's entity.damage.DamageType (1.21.1, intermediary name).
package net.minecraft;

public class class_8110 {
}
