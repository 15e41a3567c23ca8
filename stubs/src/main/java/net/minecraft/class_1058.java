// Plain stand-in for Minecraft's client.texture.Sprite (1.21.1, intermediary name).
package net.minecraft;

public class class_1058 { // client/texture/Sprite
    private final class_7764 contents;
    public class_1058(class_7764 contents) { this.contents = contents; }
    public class_7764 method_45851() { return contents; } // getContents
}
