// Plain stand-in for Minecraft's world.Difficulty (1.21.1, intermediary name).
package net.minecraft;

public enum class_1267 { // world/Difficulty
    field_5801, field_5805, field_5802, field_5807 // PEACEFUL, EASY, NORMAL, HARD
}
