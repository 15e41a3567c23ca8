// Plain stand-in for Minecraft's block.FenceGateBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2349 extends class_2383 { // block/FenceGateBlock
    public class_2349(class_4719 type, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043));
    }

    /**
     * Only facing exists here; Minecraft's gate also has open, powered and in_wall.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11177); }
}
