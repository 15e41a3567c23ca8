// Plain stand-in for Minecraft's item.ShearsItem (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

public class class_1820 extends class_1792 { // item/ShearsItem
    public class_1820(class_1792.class_1793 settings) { super(settings.method_57349(class_9334.TOOL, method_58416())); }

    public static class_9424 method_58416() { // createToolProperties
        // This stub lacks Minecraft's rules for cobwebs, vines and glow lichen.
        return new class_9424(List.of(class_9424.class_9425.method_58433(class_3481.field_15503, 15), class_9424.class_9425.method_58433(class_3481.field_15481, 5)), 1, 1);
    }
}
