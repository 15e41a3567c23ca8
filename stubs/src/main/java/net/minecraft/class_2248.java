// Plain stand-in for Minecraft's block.Block (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 { // block/Block
    public final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build(class_2680::new);
        defaultState = field_10647.method_11664();
    }

    @Override protected com.mojang.serialization.MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); } // getCodec

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { } // appendProperties
    public class_2680 method_9564() { return defaultState; } // getDefaultState
    protected final void method_9590(class_2680 state) { defaultState = state; } // setDefaultState
    public class_2680 method_9605(class_1750 ctx) { return method_9564(); } // getPlacementState
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { } // onPlaced
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { } // randomDisplayTick
    /**
     * Always 0.6 whatever the settings, where Minecraft returns the slipperiness the block was
     * built with.
     */
    public float method_9499() { return 0.6F; } // getSlipperiness

    public void method_9502(class_1922 world, class_1297 entity) { // onEntityLand
        class_243 v = entity.method_18798();
        entity.method_18800(v.field_1352, 0, v.field_1350);
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { // onLandedUpon
        entity.method_5747(fallDistance, 1.0F, world.method_48963().method_48827());
    }

    /** Loot tables are not rebuilt: no drops. */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 be, class_1297 entity, class_1799 tool) { // getDroppedStacks
        return List.of();
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { // createCuboidShape
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** Samples the face's 16 x 16 grid just inside the block. */
    public static boolean method_9501(class_265 shape, class_2350 side) { // isFaceFullSquare
        for (int a = 0; a < 16; a++)
            for (int b = 0; b < 16; b++) {
                double u = (a + 0.5) / 16, v = (b + 0.5) / 16, e = 1e-4;
                class_243 p = switch (side) {
                    case field_11033 -> new class_243(u, e, v);
                    case field_11036 -> new class_243(u, 1 - e, v);
                    case field_11043 -> new class_243(u, v, e);
                    case field_11035 -> new class_243(u, v, 1 - e);
                    case field_11039 -> new class_243(e, u, v);
                    case field_11034 -> new class_243(1 - e, u, v);
                };
                // Only cell centres are tested, so a gap that falls between sample points still
                // passes, unlike Minecraft's exact face match.
                if (shape.boxes.stream().noneMatch(q -> q.method_1006(p))) return false;
            }
        return true;
    }

    /**
     * Only checks that the shape covers the unit cube, so a shape reaching past it still counts as
     * full, where Minecraft asks for an exact match.
     */
    public static boolean method_9614(class_265 shape) { return !class_259.method_1074(class_259.method_1077(), shape, (a, b) -> a && !b); } // isShapeFullCube

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
