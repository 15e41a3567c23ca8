// Plain stand-in for Minecraft's network.packet.s2c.play.EntitySpawnS2CPacket (1.21.1, intermediary name).
package net.minecraft;

public class class_2604 implements class_2596<class_2602> { // network/packet/s2c/play/EntitySpawnS2CPacket
    public class_2604(class_1297 entity, class_3231 entry) { }
}
