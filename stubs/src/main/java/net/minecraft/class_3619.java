// Plain stand-in for Minecraft's block.piston.PistonBehavior (1.21.1, intermediary name).
package net.minecraft;

public enum class_3619 { // block/piston/PistonBehavior
    field_15972, field_15971 // NORMAL, DESTROY;
}
