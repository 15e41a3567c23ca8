// Plain stand-in for Minecraft's block.WallHangingSignBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_7715 extends class_2248 { // block/WallHangingSignBlock
    public class_7715(class_4719 type, class_4970.class_2251 settings) { super(settings); }
}
