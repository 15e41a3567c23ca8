/*
 * Gives each test instance its own started server world, with helpers for block reads and writes,
 * a floor, cube counts and decorator contexts. Further helpers give fixed-range int and
 * single-block providers and look up and place configured features.
 */
package dev.eml.blocks.poplar.gen;

import java.util.Set;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** A fresh world for each test, with the configured features it loads from the shipped JSON. */
public abstract class TreeWorld {
    protected class_3218 world = MinecraftServer.start().method_30002();

    protected static class_2338 pos(int x, int y, int z) { return new class_2338(x, y, z); }
    protected class_2680 at(class_2338 p) { return world.method_8320(p); }
    protected boolean is(class_2338 p, class_2248 b) { return at(p).method_27852(b); }
    /**
     * put() writes with flag 3. floor() uses flag 0, which lays blocks without updates.
     */
    protected void put(class_2338 p, class_2680 s) { world.method_8652(p, s, 3); }
    protected void set(class_2338 p, class_2248 b) { put(p, b.method_9564()); }

    /** Fills y = 63 from -r to r in x and z. */
    protected void floor(int r, class_2248 b) {
        for (class_2338 p : class_2338.method_10097(pos(-r, 63, -r), pos(r, 63, r))) world.method_8652(p, b.method_9564(), 0);
    }

    /**
     * Counts b in the cube of side 2r + 1 around c, so r = 4 covers 9 x 9 x 9.
     */
    protected int count(class_2338 c, int r, class_2248 b) {
        int n = 0;
        for (class_2338 p : class_2338.method_10097(c.method_10069(-r, -r, -r), c.method_10069(r, r, r))) n += is(p, b) ? 1 : 0;
        return n;
    }

    /**
     * Logs and leaves come from the caller, the last set stays empty, and writes go through put().
     */
    protected class_4662.class_7402 context(Set<class_2338> logs, Set<class_2338> leaves) {
        return new class_4662.class_7402(world, this::put, world.field_9229, logs, leaves, Set.of());
    }

    /**
     * An int provider that draws from r between min and max on each call, so uniform(4, 4) always
     * gives 4.
     */
    protected static class_6017 uniform(int min, int max) {
        return new class_6017() { @Override public int method_35008(class_5819 r) { return r.method_39332(min, max); } };
    }

    protected static class_4651 simple(class_2248 block) {
        return new class_4651() { @Override public class_2680 method_23455(class_5819 r, class_2338 p) { return block.method_9564(); } };
    }

    /** The configured feature under a vanilla id in the level's registry. */
    protected class_2975<?, ?> feature(String id) {
        return world.method_30349().method_30530(class_7924.field_41239).method_10223(class_2960.method_60656(id));
    }

    /**
     * Places with a null chunk generator and the world's own random.
     */
    protected boolean place(String id, class_2338 at) { return feature(id).method_12862(world, null, world.field_9229, at); }
}
