// Plain stand-in for Minecraft's block.SnowBlock (1.21.1, intermediary name).
package net.minecraft;

/**
 * Lacks the game's overrides for stacking layers on placement, melting and replacement.
 */
public class class_2488 extends class_2248 { // block/SnowBlock
    public static final class_2758 field_11518 = class_2758.method_11867("layers", 1, 8); // LAYERS

    public class_2488(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11518); }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return method_9541(0, 0, 0, 16, state.method_11654(field_11518) * 2, 16);
    }

    @Override protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return method_9541(0, 0, 0, 16, (state.method_11654(field_11518) - 1) * 2, 16);
    }
}
