// Plain stand-in for Minecraft's util.math.MathHelper (1.21.1, intermediary name).
package net.minecraft;

public class class_3532 { // util/math/MathHelper
    public static int method_15340(int v, int min, int max) { return v < min ? min : Math.min(v, max); } // clamp
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); } // clamp
}
