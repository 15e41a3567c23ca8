// Plain stand-in for Minecraft's entity.vehicle.ChestBoatEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_7264 extends class_1690 { // entity/vehicle/ChestBoatEntity
    public class_7264(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }
}
