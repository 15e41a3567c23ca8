// Plain stand-in for Minecraft's block.enums.WallShape (1.21.1, intermediary name).
package net.minecraft;

public enum class_4778 implements class_3542 { // block/enums/WallShape
    field_22178, field_22179, field_22180 // NONE, LOW, TALL;
}
