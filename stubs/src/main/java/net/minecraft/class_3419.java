// Plain stand-in for Minecraft's sound.SoundCategory (1.21.1, intermediary name).
package net.minecraft;

public enum class_3419 { // sound/SoundCategory
    field_15245, field_15254, field_15256 // BLOCKS, NEUTRAL, AMBIENT
}
