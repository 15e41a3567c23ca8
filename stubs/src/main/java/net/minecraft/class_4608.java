// Plain stand-in for Minecraft's client.render.OverlayTexture (1.21.1, intermediary name).
package net.minecraft;

public class class_4608 { // client/render/OverlayTexture
    public static final int field_21444 = 10 << 16; // DEFAULT_UV: u 0, v 10
}
