// Plain stand-in for Minecraft's util.Hand (1.21.1, intermediary name).
package net.minecraft;

public enum class_1268 { // util/Hand
    field_5808, field_5810 // MAIN_HAND, OFF_HAND
}
