// Plain stand-in for Minecraft's block.FlowerBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2356 extends class_2261 { // block/FlowerBlock
    public class_2356(class_6880<class_1291> effect, float seconds, class_4970.class_2251 settings) { super(settings); }

    @Override protected com.mojang.serialization.MapCodec<? extends class_2356> method_53969() { return null; }
}
