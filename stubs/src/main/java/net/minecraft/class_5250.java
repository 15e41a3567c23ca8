// Plain stand-in for Minecraft's text.MutableText (1.21.1, intermediary name).
package net.minecraft;

public record class_5250(String getString) implements class_2561 { // text/MutableText
}
