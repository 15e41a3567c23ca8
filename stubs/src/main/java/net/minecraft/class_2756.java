// Plain stand-in for Minecraft's block.enums.DoubleBlockHalf (1.21.1, intermediary name).
package net.minecraft;

public enum class_2756 implements class_3542 { // block/enums/DoubleBlockHalf
    field_12609, field_12607 // UPPER, LOWER;
}
