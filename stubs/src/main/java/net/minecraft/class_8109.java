// Plain stand-in for Minecraft's entity.damage.DamageSources (1.21.1, intermediary name).
package net.minecraft;

public class class_8109 { // entity/damage/DamageSources
    public class_1282 method_48802(class_1657 player) { return new class_1282(class_8111.PLAYER_ATTACK, player); } // playerAttack
    public class_1282 method_48817() { return new class_1282(class_8111.field_42338, null); } // lava
    public class_1282 method_48830() { return new class_1282(class_8111.GENERIC, null); } // generic
    public class_1282 method_48827() { return new class_1282(class_8111.FALL, null); } // fall
}
