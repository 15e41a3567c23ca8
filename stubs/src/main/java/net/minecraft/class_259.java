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
    /**
     * A zero-thickness box stays a box here; Minecraft gives the empty shape for it.
     */
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) { return method_1078(new class_238(x1, y1, z1, x2, y2, z2)); } // cuboid

    public static class_265 method_1084(class_265 a, class_265 b) { // union
        List<class_238> all = new ArrayList<>(a.boxes);
        all.addAll(b.boxes);
        return new class_265(all);
    }

    /** Asks the function at the centre of each cell of the grid that both shapes' box edges cut. */
    public static boolean method_1074(class_265 a, class_265 b, class_247 fn) { // matchesAnywhere
        // Minecraft throws when the function is true for two outside points; this stub has no such
        // check.
        List<class_238> all = method_1084(a, b).boxes;
        double[][] cuts = new double[3][];
        for (int i = 0; i < 3; i++) {
            int k = i;
            cuts[i] = all.stream().flatMapToDouble(q -> java.util.stream.DoubleStream.of(k == 0 ? q.field_1323 : k == 1 ? q.field_1322 : q.field_1321, k == 0 ? q.field_1320 : k == 1 ? q.field_1325 : q.field_1324)).sorted().distinct().toArray();
        }
        for (int x = 1; x < cuts[0].length; x++)
            for (int y = 1; y < cuts[1].length; y++)
                for (int z = 1; z < cuts[2].length; z++) {
                    class_243 p = new class_243((cuts[0][x - 1] + cuts[0][x]) / 2, (cuts[1][y - 1] + cuts[1][y]) / 2, (cuts[2][z - 1] + cuts[2][z]) / 2);
                    if (fn.apply(a.boxes.stream().anyMatch(q -> q.method_1006(p)), b.boxes.stream().anyMatch(q -> q.method_1006(p)))) return true;
                }
        return false;
    }

    public interface class_260 { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); } // VoxelShapes$BoxConsumer
}
