// Plain stand-in for Minecraft's client.color.block.BlockColorProvider (1.21.1, intermediary name).
package net.minecraft;

@FunctionalInterface
public interface class_322 { // client/color/block/BlockColorProvider
    int method_1697(class_2680 state, class_1920 world, class_2338 pos, int tintIndex); // getColor
}
