// Plain stand-in for Minecraft's util.math.Box (1.21.1, intermediary name).
package net.minecraft;

public class class_238 { // util/math/Box
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324; // minX minY minZ maxX maxY maxZ

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    public class_238(class_2338 p) { this(p.method_10263(), p.method_10264(), p.method_10260(), p.method_10263() + 1, p.method_10264() + 1, p.method_10260() + 1); }

    public boolean method_994(class_238 b) { // intersects
        return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322
                && field_1321 < b.field_1324 && field_1324 > b.field_1321;
    }

    public class_238 method_996(class_2338 p) { return method_989(p.method_10263(), p.method_10264(), p.method_10260()); } // offset

    public class_238 method_989(double x, double y, double z) { // offset
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public boolean method_1006(class_243 v) { // contains
        return v.field_1352 >= field_1323 && v.field_1352 < field_1320 && v.field_1351 >= field_1322 && v.field_1351 < field_1325
                && v.field_1350 >= field_1321 && v.field_1350 < field_1324;
    }

    public class_238 method_1009(double x, double y, double z) { // expand
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_1011(double v) { return method_1014(-v); } // contract
    public class_238 method_1014(double v) { return method_1009(v, v, v); } // expand
    public double method_17940() { return field_1325 - field_1322; } // getLengthY

    public class_238 method_18804(class_243 v) { // stretch
        double x1 = field_1323, y1 = field_1322, z1 = field_1321, x2 = field_1320, y2 = field_1325, z2 = field_1324;
        if (v.field_1352 < 0) x1 += v.field_1352; else x2 += v.field_1352;
        if (v.field_1351 < 0) y1 += v.field_1351; else y2 += v.field_1351;
        if (v.field_1350 < 0) z1 += v.field_1350; else z2 += v.field_1350;
        return new class_238(x1, y1, z1, x2, y2, z2);
    }

    /**
     * The text differs from Minecraft's, which prints AABB[minX, minY, minZ] -> [maxX, maxY,
     * maxZ]; this stub prints box[...] with a single bracket pair.
     */
    @Override public String toString() { return "box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + " -> " + field_1320 + ", " + field_1325 + ", " + field_1324 + "]"; }
}
