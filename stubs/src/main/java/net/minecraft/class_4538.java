// Plain stand-in for Minecraft's world.WorldView (1.21.1, intermediary name).
package net.minecraft;

public interface class_4538 extends class_1920, class_1941 { // world/WorldView
    class_2791 method_8402(int x, int z, class_2806 status, boolean create); // getChunk
    class_2874 method_8597(); // getDimension
    boolean method_8608(); // isClient
    class_6880<class_1959> method_23753(class_2338 pos); // getBiome
    class_5455 method_30349(); // getRegistryManager
    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); } // isAir

    /** The first cell above the highest block that the heightmap counts. */
    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) { // getTopPosition
        for (int y = method_31607() + method_31605() - 1; y >= method_31607(); y--) {
            class_2338 cell = new class_2338(pos.method_10263(), y, pos.method_10260());
            class_2680 s = method_8320(cell);
            if (!s.method_26215() && (type != class_2902.class_2903.field_13203 || !s.method_26164(class_3481.field_15503) && !s.method_26220(this, cell).method_1110()))
                return new class_2338(pos.method_10263(), y + 1, pos.method_10260());
        }
        return new class_2338(pos.method_10263(), method_31607(), pos.method_10260());
    }
}
