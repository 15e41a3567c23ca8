// Plain stand-in for Minecraft's network.listener.ClientPlayPacketListener (1.21.1, intermediary name).
package net.minecraft;

public interface class_2602 { // network/listener/ClientPlayPacketListener
}
