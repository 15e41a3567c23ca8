// Plain stand-in for Minecraft's client.model.TexturedModelData (1.21.1, intermediary name).
package net.minecraft;

public record class_5607(class_5609 data, int width, int height) { // client/model/TexturedModelData
    public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data, width, height); } // of
    public class_630 method_32109() { return data.method_32111().bake(); } // createModel
}
