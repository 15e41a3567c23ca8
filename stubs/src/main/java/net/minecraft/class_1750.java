// Plain stand-in for Minecraft's item.ItemPlacementContext (1.21.1, intermediary name).
package net.minecraft;

import java.util.Arrays;
import java.util.Comparator;

public class class_1750 extends class_1838 { // item/ItemPlacementContext
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1838 ctx) {
        super(ctx.method_8045(), ctx.method_8036(), ctx.method_20287(), ctx.method_8041(), ctx.hit);
        class_2338 clicked = ctx.method_8037();
        class_2680 there = ctx.method_8045().method_8320(clicked);
        canReplaceExisting = there.method_26204().method_9616(there, this);
        placementPos = canReplaceExisting ? clicked : clicked.method_10093(ctx.method_8038());
    }

    @Override public class_2338 method_8037() { return placementPos; }

    public boolean method_7716() { // canPlace
        class_2680 there = method_8045().method_8320(placementPos);
        return canReplaceExisting || there.method_26204().method_9616(there, this);
    }


    /** Directions nearest the player's look first; the clicked face's opposite before them unless the clicked cell is replaced. */
    public class_2350[] method_7718() { // getPlacementDirections
        class_2350[] dirs = class_2350.values();
        if (method_8036() != null) {
            class_243 look = method_8036().method_5828(1);
            Arrays.sort(dirs, Comparator.comparingDouble(d -> -(d.method_10148() * look.field_1352 + d.method_10164() * look.field_1351 + d.method_10165() * look.field_1350)));
        }
        if (canReplaceExisting) return dirs;
        class_2350 back = method_8038().method_10153();
        int i = Arrays.asList(dirs).indexOf(back);
        System.arraycopy(dirs, 0, dirs, 1, i);
        dirs[0] = back;
        return dirs;
    }
}
