// Plain stand-in for Minecraft's util.math.MathHelper (1.21.1, intermediary name).
package net.minecraft;

public class class_3532 { // util/math/MathHelper
    public static int method_15340(int a0, int a1, int a2) { return 0; } // clamp
    public static float method_15363(float a0, float a1, float a2) { return a0 < a1 ? a1 : Math.min(a0, a2); } // clamp
}
