// Plain stand-in for Minecraft's util.math.BlockPos (1.21.1, intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 { // util/math/BlockPos
    public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN

    public class_2338(int x, int y, int z) { super(x, y, z); }

    /**
     * Returns a fresh copy, where Minecraft's immutable position returns itself.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); } // toImmutable
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); } // add
    public class_2338 method_10079(class_2350 d, int n) { // offset
        return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n);
    }
    public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); } // offset
    public class_2338 method_10084() { return method_10086(1); } // up
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); } // up
    public class_2338 method_10074() { return method_10087(1); } // down
    public class_2338 method_10087(int n) { return method_10069(0, -n, 0); } // down
    public class_2338 method_10095() { return method_10069(0, 0, -1); } // north
    public class_2338 method_10072() { return method_10069(0, 0, 1); } // south
    public class_2338 method_10078() { return method_10089(1); } // east
    public class_2338 method_10089(int n) { return method_10069(n, 0, 0); } // east
    public class_2338.class_2339 method_25503() { return new class_2339(x, y, z); } // mutableCopy

    /**
     * Builds every position up front as its own new object, where Minecraft iterates lazily and
     * reuses one mutable position that callers must copy to keep.
     */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) { // iterate
        List<class_2338> out = new ArrayList<>();
        for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
            for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
                for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) out.add(new class_2338(i, j, k));
        return out;
    }

    public static class_2338 method_49637(double x, double y, double z) { // ofFloored
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class class_2339 extends class_2338 { // util/math/BlockPos$Mutable
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2338.class_2339 method_10098(class_2350 d) { // move
            x += d.method_10148(); y += d.method_10164(); z += d.method_10165();
            return this;
        }
    }
}
