// Plain stand-in for Minecraft's block.PressurePlateBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2440 extends class_2248 { // block/PressurePlateBlock
    public class_2440(class_8177 type, class_4970.class_2251 settings) { super(settings); }
}
