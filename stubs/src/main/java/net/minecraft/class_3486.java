// Plain stand-in for Minecraft's registry.tag.FluidTags (1.21.1, intermediary name).
package net.minecraft;

public class class_3486 { // registry/tag/FluidTags
    public static final class_6862<class_3611> field_15517 = new class_6862<>(class_5321.method_29180(class_2960.method_60656("fluid")), class_2960.method_60656("water")); // WATER
}
