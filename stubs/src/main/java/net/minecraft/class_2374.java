// Plain stand-in for Minecraft's util.math.Position (1.21.1, intermediary name).
package net.minecraft;

public interface class_2374 { // util/math/Position
    double method_10216(); // getX
    double method_10214(); // getY
    double method_10215(); // getZ
}
