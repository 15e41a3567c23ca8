// Plain stand-in for Minecraft's entity.mob.MobEntity (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_1308 extends class_1309 { // entity/mob/MobEntity
    private boolean aiDisabled;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    public void method_5977(boolean v) { aiDisabled = v; } // setAiDisabled
}
