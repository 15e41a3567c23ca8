// Plain stand-in for Minecraft's block.FenceBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2354 extends class_2248 { // block/FenceBlock
    public class_2354(class_4970.class_2251 settings) { super(settings); }

    /** The lone post; arms toward neighbours are not rebuilt. */
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) { return method_9541(6, 0, 6, 10, 16, 10); }
}
