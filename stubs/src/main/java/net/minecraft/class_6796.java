// Plain stand-in for Minecraft's world.gen.feature.PlacedFeature (1.21.1, intermediary name).
package net.minecraft;

public class class_6796 {
}
