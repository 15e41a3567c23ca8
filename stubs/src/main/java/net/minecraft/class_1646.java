// Plain stand-in for Minecraft's entity.passive.VillagerEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_1646 extends class_1308 { // entity/passive/VillagerEntity
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }
}
