// Plain stand-in for Minecraft's world.BlockView (1.21.1, intermediary name).
package net.minecraft;

public interface class_1922 extends class_5539 { // world/BlockView
    class_2680 method_8320(class_2338 pos); // getBlockState
    /**
     * Only the water block is water here, so a waterlogged block reads as empty, unlike Minecraft,
     * which takes the fluid from the block state.
     */
    default class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_27852(class_2246.WATER) ? class_3610.WATER : class_3610.EMPTY; } // getFluidState
    default class_2586 method_8321(class_2338 pos) { return null; } // getBlockEntity

    /** Walks the segment in small steps and keeps the nearest entry into a block's shape (and water, when asked). */
    default class_3965 method_17742(class_3959 ctx) { // raycast
        class_243 a = ctx.start(), d = ctx.end().method_1019(a.method_1021(-1));
        double len = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350);
        java.util.Set<class_2338> seen = new java.util.HashSet<>();
        class_3965 best = null;
        double bestD = Double.MAX_VALUE;
        for (double s = 0; s <= len + 1 && s <= bestD + 0.05; s += 0.05) {
            class_243 p = a.method_1019(d.method_1021(Math.min(s, len) / Math.max(len, 1e-9)));
            for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(p.field_1352 - 1, p.field_1351 - 1, p.field_1350 - 1), class_2338.method_49637(p.field_1352 + 1, p.field_1351 + 1, p.field_1350 + 1))) {
                if (!seen.add(pos)) continue;
                class_2680 state = method_8320(pos);
                class_265 shape = ctx.shape(state, this, pos);
                if (ctx.fluidHandling() == class_3959.class_242.field_1347 && !method_8316(pos).method_15769()) shape = class_259.method_1084(shape, class_259.method_1081(0, 0, 0, 1, method_8316(pos.method_10084()).method_15769() ? 8 / 9.0 : 1, 1)); // a source's top
                class_3965 hit = RayBox.hit(a, ctx.end(), shape, pos);
                if (hit != null && RayBox.d(hit, a) < bestD) { best = hit; bestD = RayBox.d(hit, a); }
            }
        }
        if (best != null) return best;
        // A miss always reports the up side, where Minecraft reports the side facing back along
        // the ray.
        return class_3965.method_17778(ctx.end(), class_2350.method_50026(0, 1, 0), class_2338.method_49637(ctx.end().field_1352, ctx.end().field_1351, ctx.end().field_1350));
    }

    final class RayBox {
        static double d(class_3965 h, class_243 a) { class_243 p = h.method_17784(); return Math.hypot(Math.hypot(p.field_1352 - a.field_1352, p.field_1351 - a.field_1351), p.field_1350 - a.field_1350); }

        static class_3965 hit(class_243 a, class_243 b, class_265 shape, class_2338 pos) {
            double best = 2; class_2350 side = null;
            for (class_238 box : shape.method_1090()) {
                class_238 q = box.method_996(pos);
                double[] lo = {q.field_1323, q.field_1322, q.field_1321}, hi = {q.field_1320, q.field_1325, q.field_1324};
                double[] o = {a.field_1352, a.field_1351, a.field_1350}, e = {b.field_1352 - o[0], b.field_1351 - o[1], b.field_1350 - o[2]};
                double t0 = 0, t1 = 1; int axis = -1;
                for (int i = 0; i < 3; i++) {
                    if (Math.abs(e[i]) < 1e-12) { if (o[i] < lo[i] || o[i] > hi[i]) { t0 = 2; break; } continue; }
                    double u = (lo[i] - o[i]) / e[i], v = (hi[i] - o[i]) / e[i];
                    if (u > v) { double t = u; u = v; v = t; }
                    if (u > t0) { t0 = u; axis = i; }
                    t1 = Math.min(t1, v);
                }
                // A box that already holds the start leaves axis at -1 and gives no hit, unlike
                // Minecraft, which reports it as an inside hit.
                if (t0 <= t1 && t0 < best && axis >= 0) {
                    best = t0;
                    side = axis == 0 ? (e[0] > 0 ? class_2350.field_11039 : class_2350.field_11034) : axis == 1 ? (e[1] > 0 ? class_2350.field_11033 : class_2350.field_11036) : (e[2] > 0 ? class_2350.field_11043 : class_2350.field_11035);
                }
            }
            if (side == null) return null;
            return new class_3965(a.method_1019(b.method_1019(a.method_1021(-1)).method_1021(best)), side, pos, false);
        }
    }
}
