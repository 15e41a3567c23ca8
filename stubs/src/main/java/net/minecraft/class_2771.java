// Plain stand-in for Minecraft's block.enums.SlabType (1.21.1, intermediary name).
package net.minecraft;

public enum class_2771 implements class_3542 { // block/enums/SlabType
    field_12679, field_12681, field_12682 // TOP, BOTTOM, DOUBLE;
}
