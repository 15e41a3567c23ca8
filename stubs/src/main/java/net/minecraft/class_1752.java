// Plain stand-in for Minecraft's item.BoneMealItem (1.21.1, intermediary name).
package net.minecraft;

public class class_1752 extends class_1792 { // item/BoneMealItem
    public class_1752(class_1792.class_1793 settings) { super(settings); }

    /** Fertilizable blocks only; bone meal on water (coral, seagrass) is not rebuilt. */
    @Override public class_1269 method_7884(class_1838 ctx) {
        if (!method_7720(ctx.method_8041(), ctx.method_8045(), ctx.method_8037())) return class_1269.field_5811;
        // Only the world event is sent; Minecraft also has the player emit an item-interaction
        // game event first.
        if (!ctx.method_8045().field_9236) ctx.method_8045().method_20290(1505, ctx.method_8037(), 15);
        return class_1269.method_29236(ctx.method_8045().field_9236);
    }

    public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) { // useOnFertilizable
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2256 f) || !f.method_9651(world, pos, state)) return false;
        if (world instanceof class_3218 server) {
            if (f.method_9650(world, world.field_9229, pos, state)) f.method_9652(server, world.field_9229, pos, state);
            stack.method_7934(1);
        }
        return true;
    }
}
