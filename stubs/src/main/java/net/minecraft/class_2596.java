// Plain stand-in for Minecraft's network.packet.Packet (1.21.1, intermediary name).
package net.minecraft;

public interface class_2596<T> { // network/packet/Packet
}
