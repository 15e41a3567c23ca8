// Plain stand-in for Minecraft's fluid.Fluid (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_3611 {
}
