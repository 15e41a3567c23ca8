// Plain stand-in for Minecraft's block.WallBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2544 extends class_2248 { // block/WallBlock
    public static final class_2746 UP = class_2746.method_11825("up");
    public static final class_2754<class_4778> field_22159 = class_2741.field_22177; // WEST_SHAPE

    public class_2544(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(UP, true).method_11657(class_2741.field_22174, class_4778.field_22178)
                .method_11657(class_2741.field_22175, class_4778.field_22178).method_11657(class_2741.field_22176, class_4778.field_22178)
                .method_11657(field_22159, class_4778.field_22178));
    }

    /** A side connects (low) to a wall, or to a neighbour whose facing side is a full square. */
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        class_2754<class_4778> side = switch (dir) {
            case field_11034 -> class_2741.field_22174;
            case field_11043 -> class_2741.field_22175;
            case field_11035 -> class_2741.field_22176;
            case field_11039 -> field_22159;
            default -> null;
        };
        if (side == null) return state;
        boolean connects = n.method_26204() instanceof class_2544 || n.method_26206(world, np, dir.method_10153());
        // Sides here become only low or none, and up never changes, unlike Minecraft, which picks
        // tall from the block above and recomputes up.
        return state.method_11657(side, connects ? class_4778.field_22179 : class_4778.field_22178);
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(UP, class_2741.field_22174, class_2741.field_22175, class_2741.field_22176, field_22159);
    }
}
