// Plain stand-in for Minecraft's item.AxeItem (1.21.1, intermediary name).
package net.minecraft;

public class class_1743 extends class_1792 { // item/AxeItem
    public class_1743(class_1792.class_1793 settings) { super(settings); }

    /** Strips through Fabric's strippable registry, keeping the axis. */
    @Override public class_1269 method_7884(class_1838 ctx) {
        class_2680 state = ctx.method_8045().method_8320(ctx.method_8037());
        class_2248 stripped = net.fabricmc.fabric.api.registry.StrippableBlockRegistry.getStripped(state.method_26204());
        if (stripped == null) return class_1269.field_5811;
        class_2680 to = stripped.method_9564();
        if (state.method_28498(class_2465.field_11459) && to.method_28498(class_2465.field_11459)) to = to.method_11657(class_2465.field_11459, state.method_11654(class_2465.field_11459));
        // This stub plays no sound, does not damage the axe and does not scrape copper or wax,
        // unlike Minecraft's axe.
        ctx.method_8045().method_8652(ctx.method_8037(), to, 11);
        return class_1269.method_29236(ctx.method_8045().field_9236);
    }
}
