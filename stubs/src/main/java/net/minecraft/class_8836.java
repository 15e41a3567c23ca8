// Plain stand-in for Minecraft's entity.vehicle.VehicleEntity (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_8836 extends class_1297 { // entity/vehicle/VehicleEntity
    protected class_8836(class_1299<?> type, class_1937 world) { super(type, world); }

    public abstract class_1792 method_7557(); // asItem
    /**
     * Registers none of Minecraft's damage wobble fields.
     */
    @Override protected void method_5693(class_2945.class_9222 builder) { }
    @Override public class_1799 method_31480() { return new class_1799(method_7557()); }
}
