// Plain stand-in for Minecraft's block.DispenserBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2315 extends class_2248 { // block/DispenserBlock
    public static final class_2753 field_10918 = class_2753.method_11845("facing", class_2350.values()); // FACING
    public static final java.util.Map<class_1792, class_2357> BEHAVIORS = new java.util.HashMap<>();

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10918, class_2350.field_11043));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10918); }

    public static void method_10009(class_1935 item, class_2357 behavior) { BEHAVIORS.put(item.method_8389(), behavior); } // registerBehavior

    /** Dispenses the stack through its registered behaviour, or as a plain item. */
    public static class_1799 dispense(class_2342 pointer, class_1799 stack) {
        return BEHAVIORS.getOrDefault(stack.method_7909(), new class_2347()).dispense(pointer, stack);
    }
}
