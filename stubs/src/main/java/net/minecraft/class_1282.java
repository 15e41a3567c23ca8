// Plain stand-in for Minecraft's entity.damage.DamageSource (1.21.1, intermediary name).
package net.minecraft;

public record class_1282(class_5321<class_8110> type, class_1297 method_5529) { // entity/damage/DamageSource (type, getAttacker)
    public boolean method_49708(class_5321<class_8110> key) { return type == key; } // isOf
}
