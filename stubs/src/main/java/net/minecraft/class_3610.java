// Plain stand-in for Minecraft's fluid.FluidState (1.21.1, intermediary name).
package net.minecraft;

public record class_3610(class_2960 fluid) { // fluid/FluidState
    public static final class_3610 EMPTY = new class_3610(class_2960.method_60656("empty"));
    public static final class_3610 WATER = new class_3610(class_2960.method_60656("water"));

    /** The fluid tags the stand-in knows: water's own. */
    public boolean method_15767(class_6862<class_3611> tag) { return this == WATER && tag.id().equals(fluid); } // isIn
    public boolean method_15769() { return this == EMPTY; } // isEmpty
}
