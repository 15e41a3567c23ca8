// Plain stand-in for Minecraft's util.BlockRotation (1.21.1, intermediary name).
package net.minecraft;

public enum class_2470 { // util/BlockRotation
    field_11467, field_11463, field_11464, field_11465; // NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90

    public class_2350 method_10503(class_2350 d) { // rotate
        return d.method_10166() == class_2350.class_2351.field_11052 ? d : class_2350.method_10139(d.method_10161() + ordinal());
    }
}
