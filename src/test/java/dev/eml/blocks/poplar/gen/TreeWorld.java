package dev.eml.blocks.poplar.gen;

import java.util.List;
import java.util.Set;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** A fresh world for each test, and trees configured as the shipped configured-feature JSON configures them. */
public abstract class TreeWorld {
    protected class_3218 world = MinecraftServer.start().method_30002();

    protected static class_2338 pos(int x, int y, int z) { return new class_2338(x, y, z); }
    protected class_2680 at(class_2338 p) { return world.method_8320(p); }
    protected boolean is(class_2338 p, class_2248 b) { return at(p).method_27852(b); }
    protected void put(class_2338 p, class_2680 s) { world.method_8652(p, s, 3); }
    protected void set(class_2338 p, class_2248 b) { put(p, b.method_9564()); }

    /** Fills y = 63 from -r to r in x and z. */
    protected void floor(int r, class_2248 b) {
        for (class_2338 p : class_2338.method_10097(pos(-r, 63, -r), pos(r, 63, r))) world.method_8652(p, b.method_9564(), 0);
    }

    protected int count(class_2338 c, int r, class_2248 b) {
        int n = 0;
        for (class_2338 p : class_2338.method_10097(c.method_10069(-r, -r, -r), c.method_10069(r, r, r))) n += is(p, b) ? 1 : 0;
        return n;
    }

    protected class_4662.class_7402 context(Set<class_2338> logs, Set<class_2338> leaves) {
        return new class_4662.class_7402(world, this::put, world.field_9229, logs, leaves, Set.of());
    }

    protected static class_6017 uniform(int min, int max) {
        return new class_6017() { @Override public int method_35008(class_5819 r) { return r.method_39332(min, max); } };
    }

    protected static class_4651 simple(class_2248 block) {
        return new class_4651() { @Override public class_2680 method_23455(class_5819 r, class_2338 p) { return block.method_9564(); } };
    }

    /** As in red_poplar.json, with the given log, leaves and decorators. */
    protected static class_4643 poplar(class_2248 log, class_2248 leaves, class_4662... decorators) {
        return new class_4643(simple(log), new PoplarTrunkPlacer(7, 3, 2, uniform(1, 3), uniform(2, 4)), simple(leaves),
                new PoplarFoliagePlacer(uniform(2, 2), uniform(0, 0), 4), simple(class_2246.DIRT), List.of(decorators));
    }

    /** Registers a tree under a configured-feature id, in place of the JSON entry there. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void register(String id, class_4643 config) {
        ((class_2370) world.method_30349().method_30530(class_7924.field_41239))
                .set(class_5321.method_29179(class_7924.field_41239, class_2960.method_60656(id)), new class_2975<>(class_3031.field_24134, config));
    }
}
