// Plain stand-in for Minecraft's entity.SpawnGroup (1.21.1, intermediary name).
package net.minecraft;

public enum class_1311 { // entity/SpawnGroup
    field_17715 // MISC
}
