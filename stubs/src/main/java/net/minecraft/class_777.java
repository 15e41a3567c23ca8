// Plain stand-in for Minecraft's client.render.model.BakedQuad (1.21.1, intermediary name).
package net.minecraft;

public class class_777 { // client/render/model/BakedQuad
    private final class_1058 sprite;
    public class_777(class_1058 sprite) { this.sprite = sprite; }
    public class_1058 method_35788() { return sprite; } // getSprite
}
