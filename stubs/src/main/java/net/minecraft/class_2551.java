// Plain stand-in for Minecraft's block.WallSignBlock (1.21.1, intermediary name).
package net.minecraft;

public class class_2551 extends class_2248 { // block/WallSignBlock
    public class_2551(class_4719 type, class_4970.class_2251 settings) { super(settings); }
}
