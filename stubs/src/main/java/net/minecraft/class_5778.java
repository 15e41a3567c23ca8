// Plain stand-in for Minecraft's block.MultifaceGrowthBlock (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_5778 extends class_2248 { // block/MultifaceGrowthBlock
    protected class_5778(class_4970.class_2251 settings) { super(settings); }

    public static boolean method_33358(class_1922 world, class_2350 dir, class_2338 pos, class_2680 state) { // canGrowOn
        return class_2248.method_9501(state.method_26220(world, pos), dir.method_10153());
    }
}
