// Plain stand-in for Minecraft's world.RaycastContext (1.21.1, intermediary name).
package net.minecraft;

public record class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_1297 entity) { // world/RaycastContext
    public enum class_242 { // world/RaycastContext$FluidHandling
        field_1348, field_1347; // NONE, ANY
    }

    public enum class_3960 { // world/RaycastContext$ShapeType
        field_17558, field_17559; // COLLIDER, OUTLINE
    }

    public class_265 shape(class_2680 state, class_1922 world, class_2338 pos) {
        return shapeType == class_3960.field_17558 ? state.method_26220(world, pos) : state.method_26218(world, pos);
    }
}
