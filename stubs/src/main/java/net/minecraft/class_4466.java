// Plain stand-in for Minecraft's entity.passive.BeeEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_4466 extends class_1308 { // entity/passive/BeeEntity
    public class_4466(class_1299<? extends class_4466> type, class_1937 world) { super(type, world); }
}
