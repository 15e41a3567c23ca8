// Plain stand-in for Minecraft's client.render.RenderLayer (1.21.1, intermediary name).
package net.minecraft;

public record class_1921(String name, class_2960 texture) { // client/render/RenderLayer
    private static final class_1921 CUTOUT = new class_1921("cutout", null), CUTOUT_MIPPED = new class_1921("cutout_mipped", null);
    public static class_1921 method_23579() { return CUTOUT_MIPPED; } // getCutoutMipped
    public static class_1921 method_23581() { return CUTOUT; } // getCutout
    public static class_1921 method_23572(class_2960 texture) { return new class_1921("entity_cutout", texture); } // an entity cutout layer
}
