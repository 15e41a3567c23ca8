// Plain stand-in for Minecraft's util.shape.VoxelShapes (1.21.1, intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 { // util/shape/VoxelShapes
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = method_1081(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() { return EMPTY; } // empty
    public static class_265 method_1077() { return FULL; } // fullCube
    public static class_265 method_1078(class_238 b) { return new class_265(List.of(b)); } // cuboid
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) { return method_1078(new class_238(x1, y1, z1, x2, y2, z2)); } // cuboid

    public static class_265 method_1084(class_265 a, class_265 b) { // union
        List<class_238> all = new ArrayList<>(a.boxes);
        all.addAll(b.boxes);
        return new class_265(all);
    }

    /** Samples both shapes on a 1/16 grid over their joint bounds and asks the function at each cell. */
    public static boolean method_1074(class_265 a, class_265 b, class_247 fn) { // matchesAnywhere
        if (a.method_1110() && b.method_1110()) return false;
        class_238 r = a.method_1110() ? b.method_1107() : b.method_1110() ? a.method_1107() : method_1084(a, b).method_1107();
        for (double x = r.field_1323 + 1 / 32.0; x < r.field_1320; x += 1 / 16.0)
            for (double y = r.field_1322 + 1 / 32.0; y < r.field_1325; y += 1 / 16.0)
                for (double z = r.field_1321 + 1 / 32.0; z < r.field_1324; z += 1 / 16.0) {
                    class_243 p = new class_243(x, y, z);
                    if (fn.apply(a.boxes.stream().anyMatch(q -> q.method_1006(p)), b.boxes.stream().anyMatch(q -> q.method_1006(p)))) return true;
                }
        return false;
    }

    public interface class_260 { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); } // VoxelShapes$BoxConsumer
}
