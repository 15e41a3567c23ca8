// Plain stand-in for Minecraft's util.math.Vec3i (1.21.1, intermediary name).
package net.minecraft;

public class class_2382 { // util/math/Vec3i
    protected int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; } // getX
    public int method_10264() { return y; } // getY
    public int method_10260() { return z; } // getZ

    public double method_10262(class_2382 o) { // getSquaredDistance
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public String method_23854() { return x + ", " + y + ", " + z; } // toShortString

    @Override public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    /**
     * Prints the simple class name and bare coordinates, without the x=, y=, z= labels Minecraft's
     * version writes.
     */
    @Override public String toString() { return getClass().getSimpleName() + "{" + method_23854() + "}"; }
}
