// Plain stand-in for Minecraft's item.ItemConvertible (1.21.1, intermediary name).
package net.minecraft;

public interface class_1935 { // item/ItemConvertible
    class_1792 method_8389(); // asItem
}
