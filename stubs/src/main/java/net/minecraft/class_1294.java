// Plain stand-in for Minecraft's entity.effect.StatusEffects (1.21.1, intermediary name).
package net.minecraft;

public class class_1294 { // entity/effect/StatusEffects
    public static final class_6880<class_1291> field_5899 = class_6880.method_40223(new class_1291()); // POISON
    public static final class_6880<class_1291> field_5916 = class_6880.method_40223(new class_1291()); // NAUSEA
    public static final class_6880<class_1291> field_5919 = class_6880.method_40223(new class_1291()); // BLINDNESS
}
