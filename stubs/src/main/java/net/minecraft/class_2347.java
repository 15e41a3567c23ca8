// Plain stand-in for Minecraft's block.dispenser.ItemDispenserBehavior (1.21.1, intermediary name).
package net.minecraft;

public class class_2347 implements class_2357 { // block/dispenser/ItemDispenserBehavior
    @Override public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_1799 rest = method_10135(pointer, stack);
        method_10136(pointer);
        return rest;
    }

    /** Drops one item in front of the dispenser as an item entity. */
    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) { // dispenseSilently
        class_2350 dir = pointer.comp_1969().method_11654(class_2315.field_10918);
        class_243 at = pointer.method_53906().method_1019(new class_243(dir.method_10148() * 0.7, dir.method_10164() * 0.7, dir.method_10165() * 0.7));
        class_1799 one = stack.method_7972();
        one.method_7939(1);
        stack.method_7934(1);
        pointer.comp_1967().method_8649(new class_1542(pointer.comp_1967(), at.field_1352, at.field_1351, at.field_1350, one));
        return stack;
    }

    protected void method_10136(class_2342 pointer) { pointer.comp_1967().method_20290(1000, pointer.comp_1968(), 0); } // playSound
}
