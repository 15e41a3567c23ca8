// Plain stand-in for Minecraft's entity.LivingEntity (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 { // entity/LivingEntity
    private final Map<class_1268, class_1799> hands = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) { }
    @Override protected void method_5749(class_2487 nbt) { }
    @Override protected void method_5652(class_2487 nbt) { }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); } // getStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); } // setStackInHand
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); } // hasStatusEffect
    /**
     * This stub replaces any effect of the same kind and returns true only when none was present.
     * Minecraft instead checks whether the entity can take the effect and returns true when an
     * existing one is upgraded.
     */
    public boolean method_6092(class_1293 effect) { return effects.put(effect.effect(), effect) == null; } // addStatusEffect
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); } // getStatusEffect
    public boolean method_56992() { return false; } // isInCreativeMode
}
