// Plain stand-in for Minecraft's world.GameMode (1.21.1, intermediary name).
package net.minecraft;

public enum class_1934 { // world/GameMode
    field_9215, field_9220, field_9216, field_9219 // SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
