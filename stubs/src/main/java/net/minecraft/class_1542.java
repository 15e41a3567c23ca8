// Plain stand-in for Minecraft's entity.ItemEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_1542 extends class_1297 { // entity/ItemEntity
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }
    /**
     * This stub gives the item no random starting velocity, unlike Minecraft's constructor.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { this(class_1299.ITEM, world); this.stack = stack; method_5814(x, y, z); }

    public class_1799 method_6983() { return stack; } // getStack
    @Override protected void method_5693(class_2945.class_9222 builder) { }
    @Override protected void method_5749(class_2487 nbt) { }
    @Override protected void method_5652(class_2487 nbt) { }
}
