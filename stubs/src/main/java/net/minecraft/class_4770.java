// Plain stand-in for Minecraft's block.AbstractFireBlock (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_4770 extends class_2248 { // block/AbstractFireBlock
    protected class_4770(class_4970.class_2251 settings, float damage) { super(settings); }
}
