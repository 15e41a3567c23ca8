// Plain stand-in for Minecraft's client.render.entity.model.BoatEntityModel (1.21.1, intermediary name).
package net.minecraft;

public class class_554 extends class_4595<class_1690> { // client/render/entity/model/BoatEntityModel
    public final class_630 root;
    public class_554(class_630 root) { this.root = root; }
    public static class_5607 method_31985() { return class_5607.method_32110(new class_5609(), 128, 64); } // getTexturedModelData
}
