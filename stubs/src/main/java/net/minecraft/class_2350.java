// Plain stand-in for Minecraft's util.math.Direction (1.21.1, intermediary name).
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Stream;

public enum class_2350 implements class_3542 { // util/math/Direction
    field_11033(0, -1, 0, -1), // DOWN
    field_11036(0, 1, 0, -1), // UP
    field_11043(0, 0, -1, 2), // NORTH
    field_11035(0, 0, 1, 0), // SOUTH
    field_11039(-1, 0, 0, 1), // WEST
    field_11034(1, 0, 0, 3); // EAST

    public static final class_3542.class_7292<class_2350> field_29502 = new class_3542.class_7292<>(values()); // CODEC
    private final int dx, dy, dz, horizontal;

    private static final String[] NAMES = {"down", "up", "north", "south", "west", "east"};

    class_2350(int dx, int dy, int dz, int horizontal) { this.dx = dx; this.dy = dy; this.dz = dz; this.horizontal = horizontal; }

    @Override public String method_15434() { return NAMES[ordinal()]; } // asString
    @Override public String toString() { return method_15434(); }

    public int method_10148() { return dx; } // getOffsetX
    public int method_10164() { return dy; } // getOffsetY
    public int method_10165() { return dz; } // getOffsetZ
    public int method_10161() { return horizontal; } // getHorizontal
    public float method_10144() { return (horizontal & 3) * 90; } // asRotation
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; } // getOpposite

    public class_2350.class_2351 method_10166() { // getAxis
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /**
     * Masks the index with 3, so -1 gives east, where Minecraft takes the absolute remainder and
     * gives west; the throw is never reached.
     */
    public static class_2350 method_10139(int horizontal) { // fromHorizontal
        for (class_2350 d : values()) if (d.horizontal == (horizontal & 3) && d.dy == 0) return d;
        throw new IllegalArgumentException();
    }

    public static class_2350 method_50026(int x, int y, int z) { // fromVector
        for (class_2350 d : values()) if (d.dx == x && d.dy == y && d.dz == z) return d;
        return null;
    }

    public enum class_2351 implements class_3542 { // util/math/Direction$Axis
        field_11048, field_11052, field_11051; // X, Y, Z

        @Override public String method_15434() { return String.valueOf("xyz".charAt(ordinal())); } // asString
        @Override public String toString() { return method_15434(); }

        public boolean method_10179() { return this != field_11052; } // isHorizontal
    }

    /**
     * Only the horizontal type exists here; Minecraft's enum also has a vertical one.
     */
    public enum class_2353 implements Iterable<class_2350> { // util/math/Direction$Type
        field_11062; // HORIZONTAL

        private static final class_2350[] HORIZONTAL = {field_11043, field_11034, field_11035, field_11039};

        public class_2350 method_10183(class_5819 random) { return HORIZONTAL[random.method_43048(4)]; } // random
        public Stream<class_2350> method_29716() { return Arrays.stream(HORIZONTAL); } // stream
        @Override public java.util.Iterator<class_2350> iterator() { return method_29716().iterator(); }
    }
}
