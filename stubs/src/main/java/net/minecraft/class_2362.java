// Plain stand-in for Minecraft's block.FlowerPotBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2362 extends class_2248 { // block/FlowerPotBlock
    public class_2362(class_2248 content, class_4970.class_2251 settings) { super(settings); }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) { return method_9541(5, 0, 5, 11, 6, 11); }
}
