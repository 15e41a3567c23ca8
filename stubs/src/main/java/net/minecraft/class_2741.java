// Plain stand-in for Minecraft's state.property.Properties (1.21.1, intermediary name).
package net.minecraft;

public class class_2741 { // state/property/Properties
    /**
     * Values here run north, south, west, east; Minecraft's run north, east, south, west, so
     * cycling differs.
     */
    public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034); // HORIZONTAL_FACING
    public static final class_2746 field_16562 = class_2746.method_11825("bottom"); // BOTTOM
    public static final class_2754<class_4778> field_22174 = class_2754.method_11850("east", class_4778.class); // EAST_WALL_SHAPE
    public static final class_2754<class_4778> field_22175 = class_2754.method_11850("north", class_4778.class); // NORTH_WALL_SHAPE
    public static final class_2754<class_4778> field_22176 = class_2754.method_11850("south", class_4778.class); // SOUTH_WALL_SHAPE
    public static final class_2754<class_4778> field_22177 = class_2754.method_11850("west", class_4778.class); // WEST_WALL_SHAPE
}
