// Plain stand-in for Minecraft's advancement.AdvancementEntry (1.21.1, intermediary name).
package net.minecraft;

public class class_8779 {
}
