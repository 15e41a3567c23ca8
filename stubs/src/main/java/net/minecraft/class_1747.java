// Plain stand-in for Minecraft's item.BlockItem (1.21.1, intermediary name).
package net.minecraft;

public class class_1747 extends class_1792 { // item/BlockItem
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; }

    public class_2248 method_7711() { return block; } // getBlock

    @Override public class_1269 method_7884(class_1838 ctx) { return method_7712(new class_1750(ctx)); }

    /** Placement: the replaced cell, the block's placement state, canPlaceAt, then onPlaced. */
    public class_1269 method_7712(class_1750 ctx) { // place
        if (!ctx.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7707(ctx);
        // This stub checks only canPlaceAt, while Minecraft's block item also rejects spots where
        // the block's shape would collide with an entity.
        if (state == null || !state.method_26184(ctx.method_8045(), ctx.method_8037())) return class_1269.field_5814;
        if (!ctx.method_8045().method_8652(ctx.method_8037(), state, 11)) return class_1269.field_5814;
        class_2680 placed = ctx.method_8045().method_8320(ctx.method_8037());
        placed.method_26204().method_9567(ctx.method_8045(), ctx.method_8037(), placed, ctx.method_8036(), ctx.method_8041());
        ctx.method_8041().method_57008(1, ctx.method_8036());
        return class_1269.method_29236(ctx.method_8045().field_9236);
    }

    protected class_2680 method_7707(class_1750 ctx) { return block.method_9605(ctx); } // getPlacementState
}
