// Plain stand-in for Minecraft's block.SaplingBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2473 extends class_2261 implements class_2256 { // block/SaplingBlock
    public static final class_2758 field_11476 = class_2758.method_11867("stage", 0, 1); // STAGE
    protected final class_8813 generator;

    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.generator = generator;
        method_9590(method_9564().method_11657(field_11476, 0));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11476); }
    @Override protected com.mojang.serialization.MapCodec<? extends class_2473> method_53969() { return null; }

    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Growth here needs only the one-in-seven roll, unlike Minecraft, which also needs a light
        // level of at least 9 above the sapling.
        if (random.method_43048(7) == 0) method_10507(world, pos, state, random);
    }

    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) { // generate
        if (state.method_11654(field_11476) == 0) world.method_8652(pos, state.method_28493(field_11476), 4);
        else generator.method_54085(world, world.method_14178().method_12129(), pos, state, random);
    }

    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; }
    @Override public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return random.method_43057() < 0.45F; }
    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { method_10507(world, pos, state, random); }
}
