// Plain stand-in for Minecraft's block.LeavesBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2397 extends class_2248 { // block/LeavesBlock
    public static final class_2746 field_11200 = class_2746.method_11825("persistent"); // PERSISTENT

    public class_2397(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11200, false));
    }

    /**
     * Only persistent exists here; Minecraft's leaves also have distance and waterlogged.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11200); }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_11200, true); }
}
