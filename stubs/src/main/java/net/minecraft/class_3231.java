// Plain stand-in for Minecraft's server.network.EntityTrackerEntry (1.21.1, intermediary name).
package net.minecraft;

public class class_3231 { // server/network/EntityTrackerEntry
}
