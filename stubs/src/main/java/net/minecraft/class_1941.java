// Plain stand-in for Minecraft's world.CollisionView (1.21.1, intermediary name).
package net.minecraft;

public interface class_1941 extends class_1922 { // world/CollisionView
    /** No block's collision shape overlaps the box. */
    default boolean method_8587(class_1297 entity, class_238 box) { // isSpaceEmpty
        for (class_2338 p : class_2338.method_10097(class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321), class_2338.method_49637(box.field_1320, box.field_1325, box.field_1324)))
            for (class_238 b : method_8320(p).method_26220(this, p).method_1090())
                if (b.method_996(p).method_994(box)) return false;
        return true;
    }
}
