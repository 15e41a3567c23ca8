// Plain stand-in for Minecraft's client.model.ModelPartBuilder (1.21.1, intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 { // client/model/ModelPartBuilder
    /** Each cuboid: u, v, x, y, z, sizeX, sizeY, sizeZ. */
    final List<float[]> cuboids = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() { return new class_5606(); } // create
    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; } // uv
    public class_5606 method_32097(float x, float y, float z, float sx, float sy, float sz) { // cuboid
        cuboids.add(new float[] {u, v, x, y, z, sx, sy, sz});
        return this;
    }
}
