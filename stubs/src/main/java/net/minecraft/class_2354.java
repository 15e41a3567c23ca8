// Plain stand-in for Minecraft's block.FenceBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2354 extends class_2248 { // block/FenceBlock
    public class_2354(class_4970.class_2251 settings) { super(settings); }
}
