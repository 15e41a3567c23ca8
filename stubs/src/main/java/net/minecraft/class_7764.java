// Plain stand-in for Minecraft's client.texture.SpriteContents (1.21.1, intermediary name).
package net.minecraft;

public class class_7764 implements class_1055.class_7769 { // client/texture/SpriteContents
    private final class_2960 id;
    public class_7764(class_2960 id) { this.id = id; }
    @Override public class_2960 method_45816() { return id; } // getId
}
