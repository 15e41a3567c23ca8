// Plain stand-in for Minecraft's client.util.SpriteIdentifier (1.21.1, intermediary name).
package net.minecraft;

public record class_4730(class_2960 atlas, class_2960 texture) { // client/util/SpriteIdentifier
}
