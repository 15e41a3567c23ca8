// Plain stand-in for Minecraft's entity.MovementType (1.21.1, intermediary name).
package net.minecraft;

public enum class_1313 { // entity/MovementType
    field_6308 // SELF
}
