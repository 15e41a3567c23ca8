// Plain stand-in for Minecraft's item.SignItem (1.21.1, intermediary name).
package net.minecraft;

public class class_1822 extends class_1747 { // item/SignItem
    public class_1822(class_1792.class_1793 settings, class_2248 standing, class_2248 wall) { super(standing, settings); BLOCK_ITEMS.put(wall, this); }
}
