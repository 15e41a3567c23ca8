// Plain stand-in for Minecraft's world.WorldAccess (1.21.1, intermediary name).
package net.minecraft;

public interface class_1936 extends class_4538, class_1924, class_1945, class_3746 { // world/WorldAccess
    class_5819 method_8409(); // getRandom
    class_1267 method_8407(); // getDifficulty
    void method_39279(class_2338 pos, class_2248 block, int delay); // scheduleBlockTick
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch); // playSound
    void method_20290(int event, class_2338 pos, int data); // syncWorldEvent
    void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter); // emitGameEvent
    /**
     * The point is floored to its block here, where Minecraft passes the exact position on.
     */
    default void method_43275(class_1297 entity, class_6880<class_5712> event, class_243 pos) { method_43276(event, class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350), new class_5712.class_7397(entity, null)); } // emitGameEvent
}
