// Plain stand-in for Minecraft's item.HangingSignItem (1.21.1, intermediary name).
package net.minecraft;

public class class_7707 extends class_1747 { // item/HangingSignItem
    public class_7707(class_2248 hanging, class_2248 wall, class_1792.class_1793 settings) { super(hanging, settings); BLOCK_ITEMS.put(wall, this); }
}
