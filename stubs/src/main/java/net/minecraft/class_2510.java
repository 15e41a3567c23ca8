// Plain stand-in for Minecraft's block.StairsBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2510 extends class_2248 { // block/StairsBlock
    public static final class_2753 FACING = class_2741.field_12481;

    public class_2510(class_2680 base, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043));
    }

    /**
     * Only facing is kept here; Minecraft's stairs also have half, shape and waterlogged
     * properties.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(FACING); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(FACING, ctx.method_8042()); }
}
