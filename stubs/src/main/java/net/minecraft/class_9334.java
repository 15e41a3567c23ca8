// Plain stand-in for Minecraft's component.DataComponentTypes (1.21.1, intermediary name).
package net.minecraft;

public class class_9334 { // component/DataComponentTypes
    public static final class_9331<class_2561> field_49631 = new class_9331<>() { }; // CUSTOM_NAME
    public static final class_9331<class_9424> TOOL = new class_9331<>() { };
}
