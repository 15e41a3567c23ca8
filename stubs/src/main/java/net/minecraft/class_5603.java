// Plain stand-in for Minecraft's client.model.ModelTransform (1.21.1, intermediary name).
package net.minecraft;

public record class_5603(float x, float y, float z, float pitch, float yaw, float roll) { // client/model/ModelTransform
    public static final class_5603 field_27701 = new class_5603(0, 0, 0, 0, 0, 0); // NONE
}
