// Plain stand-in for Minecraft's util.math.Position (1.21.1, intermediary name).
package net.minecraft;

public interface class_2374 { // util/math/Position
    default double method_10214() { return 0; } // getY
    default double method_10215() { return 0; } // getZ
    default double method_10216() { return 0; } // getX
}
