// Plain stand-in for Minecraft's client.texture.TextureStitcher (1.21.1, intermediary name).
package net.minecraft;

public class class_1055 { // client/texture/TextureStitcher
    public interface class_7769 { // client/texture/TextureStitcher$Stitchable
        class_2960 method_45816(); // getId
    }
}
