// Plain stand-in for Minecraft's util.shape.VoxelShape (1.21.1, intermediary name): a list of boxes.
package net.minecraft;

import java.util.List;

public class class_265 { // util/shape/VoxelShape
    final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = boxes; }

    /**
     * Visits the stored boxes as they are, including overlaps left by union, unlike Minecraft,
     * which visits merged boxes.
     */
    public void method_1089(class_259.class_260 c) { // forEachBox
        for (class_238 b : boxes) c.consume(b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324);
    }

    public class_265 method_1096(double x, double y, double z) { // offset
        return new class_265(boxes.stream().map(b -> b.method_989(x, y, z)).toList());
    }

    public double method_1105(class_2350.class_2351 axis) { // getMax
        return boxes.stream().mapToDouble(b -> axis == class_2350.class_2351.field_11048 ? b.field_1320
                : axis == class_2350.class_2351.field_11052 ? b.field_1325 : b.field_1324).max().orElse(Double.NEGATIVE_INFINITY);
    }

    public class_238 method_1107() { // getBoundingBox
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        class_238 r = boxes.get(0);
        for (class_238 b : boxes) r = new class_238(Math.min(r.field_1323, b.field_1323), Math.min(r.field_1322, b.field_1322), Math.min(r.field_1321, b.field_1321),
                Math.max(r.field_1320, b.field_1320), Math.max(r.field_1325, b.field_1325), Math.max(r.field_1324, b.field_1324));
        return r;
    }

    public boolean method_1110() { return boxes.isEmpty(); } // isEmpty

    public List<class_238> method_1090() { return boxes; } // getBoundingBoxes
}
