// Plain stand-in for Minecraft's block.SignBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2508 extends class_2248 { // block/SignBlock
    public class_2508(class_4719 type, class_4970.class_2251 settings) { super(settings); }
}
