// Plain stand-in for Minecraft's client.MinecraftClient (1.21.1, intermediary name).
package net.minecraft;

public class class_310 { // client/MinecraftClient
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687; // world; null until a world is joined
    public static class_310 method_1551() { return INSTANCE; } // getInstance
}
