// Plain stand-in for Minecraft's world.ModifiableWorld (1.21.1, intermediary name).
package net.minecraft;

public interface class_1945 { // world/ModifiableWorld
    boolean method_8652(class_2338 pos, class_2680 state, int flags); // setBlockState
    boolean method_8649(class_1297 entity); // spawnEntity
    default boolean method_22352(class_2338 pos, boolean drop) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); } // breakBlock
}
