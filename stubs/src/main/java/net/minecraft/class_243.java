// Plain stand-in for Minecraft's util.math.Vec3d (1.21.1, intermediary name).
package net.minecraft;

public class class_243 implements class_2374 { // util/math/Vec3d
    public final double field_1352, field_1351, field_1350; // x, y, z

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public class_243 method_1019(class_243 o) { return new class_243(field_1352 + o.field_1352, field_1351 + o.field_1351, field_1350 + o.field_1350); } // add
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); } // multiply
    @Override public double method_10216() { return field_1352; }
    @Override public double method_10214() { return field_1351; }
    @Override public double method_10215() { return field_1350; }
    public static class_243 method_24953(class_2382 p) { return new class_243(p.method_10263() + 0.5, p.method_10264() + 0.5, p.method_10260() + 0.5); } // ofCenter

    /**
     * Compares with ==, so 0.0 equals -0.0 and NaN never equals itself, unlike Minecraft's
     * Double.compare.
     */
    @Override public boolean equals(Object o) {
        return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350;
    }

    @Override public int hashCode() { return Double.hashCode(field_1352) ^ Double.hashCode(field_1351) * 31 ^ Double.hashCode(field_1350) * 961; }

    @Override public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
