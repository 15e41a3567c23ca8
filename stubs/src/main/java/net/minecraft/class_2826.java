// Plain stand-in for Minecraft's world.chunk.ChunkSection (1.21.1, intermediary name).
package net.minecraft;

import java.util.function.Predicate;

public class class_2826 { // world/chunk/ChunkSection
    private final class_2680[] states = new class_2680[4096];

    public class_2826() { java.util.Arrays.fill(states, class_2246.field_10124.method_9564()); }

    public class_2680 method_12254(int x, int y, int z) { return states[y << 8 | z << 4 | x]; } // getBlockState

    /**
     * Ignores lock and keeps none of the game's non-empty or ticking block counts.
     */
    public class_2680 method_12256(int x, int y, int z, class_2680 state, boolean lock) { // setBlockState
        class_2680 old = states[y << 8 | z << 4 | x];
        states[y << 8 | z << 4 | x] = state;
        return old;
    }

    public boolean method_19523(Predicate<class_2680> p) { for (class_2680 s : states) if (p.test(s)) return true; return false; } // hasAny
    public boolean method_38292() { return !method_19523(s -> !s.method_26215()); } // isEmpty
}
