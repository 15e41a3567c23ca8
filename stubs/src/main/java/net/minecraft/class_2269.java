// Plain stand-in for Minecraft's block.ButtonBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2269 extends class_2248 { // block/ButtonBlock
    public class_2269(class_8177 type, int pressTicks, class_4970.class_2251 settings) { super(settings); }
}
