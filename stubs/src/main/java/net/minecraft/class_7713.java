// Plain stand-in for Minecraft's block.HangingSignBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_7713 extends class_2248 { // block/HangingSignBlock
    public class_7713(class_4719 type, class_4970.class_2251 settings) { super(settings); }
}
