// Plain stand-in for Minecraft's world.entity.EntityLike (1.21.1, intermediary name).
package net.minecraft;

public interface class_5568 { // world/entity/EntityLike
    class_238 method_5829(); // getBoundingBox
    class_2338 method_24515(); // getBlockPos
}
