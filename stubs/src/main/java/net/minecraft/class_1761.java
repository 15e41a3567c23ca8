// Plain stand-in for Minecraft's item.ItemGroup (1.21.1, intermediary name).
package net.minecraft;

public class class_1761 {
}
