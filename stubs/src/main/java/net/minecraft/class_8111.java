// Plain stand-in for Minecraft's entity.damage.DamageTypes (1.21.1, intermediary name).
package net.minecraft;

public class class_8111 { // entity/damage/DamageTypes
    public static final class_5321<class_8110> field_42338 = of("lava"); // LAVA
    /**
     * Package-private here, though public in Minecraft's DamageTypes.
     */
    static final class_5321<class_8110> GENERIC = of("generic"), PLAYER_ATTACK = of("player_attack"), FALL = of("fall");

    private static class_5321<class_8110> of(String id) { return class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("damage_type")), class_2960.method_60656(id)); }
}
