// Plain stand-in for Minecraft's block.SlabBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2482 extends class_2248 { // block/SlabBlock
    public static final class_2754<class_2771> field_11501 = class_2754.method_11850("type", class_2771.class); // TYPE

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11501, class_2771.field_12681));
    }

    /**
     * Only the slab type is kept here, unlike Minecraft, whose slabs also have a waterlogged
     * property set from the fluid at placement.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11501); }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return switch (state.method_11654(field_11501)) {
            case field_12681 -> method_9541(0, 0, 0, 16, 8, 16);
            case field_12679 -> method_9541(0, 8, 0, 16, 16, 16);
            case field_12682 -> class_259.method_1077();
        };
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 there = ctx.method_8045().method_8320(ctx.method_8037());
        if (there.method_27852(this)) return there.method_11657(field_11501, class_2771.field_12682);
        boolean top = ctx.method_8038() == class_2350.field_11033 || ctx.method_8038() != class_2350.field_11036 && ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5;
        return method_9564().method_11657(field_11501, top ? class_2771.field_12679 : class_2771.field_12681);
    }
}
