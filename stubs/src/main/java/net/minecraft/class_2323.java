// Plain stand-in for Minecraft's block.DoorBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2323 extends class_2248 { // block/DoorBlock
    public static final class_2754<class_2756> field_10946 = class_2754.method_11850("half", class_2756.class); // HALF

    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10946, class_2756.field_12607));
    }

    /**
     * Only half and facing exist here; Minecraft's door also has open, hinge and powered.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10946, class_2741.field_12481); }
}
