// Plain stand-in for Minecraft's block.ShapeContext (1.21.1, intermediary name).
package net.minecraft;

public class class_3726 { // block/ShapeContext
    private static final class_3726 ABSENT = new class_3726();

    public static class_3726 method_16194() { return ABSENT; } // absent
}
