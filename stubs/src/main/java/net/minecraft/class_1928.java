// Plain stand-in for Minecraft's world.GameRules (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 { // world/GameRules
    public static final class_1928.class_4313<class_1928.class_4310> field_19393 = new class_4313<>("doEntityDrops"); // DO_ENTITY_DROPS
    private final Map<class_4313<?>, Boolean> values = new HashMap<>();

    /**
     * A rule that was never set reads true here, whatever its default is in Minecraft.
     */
    public boolean method_8355(class_1928.class_4313<class_4310> key) { return values.getOrDefault(key, true); } // getBoolean
    public void set(class_1928.class_4313<class_4310> key, boolean value) { values.put(key, value); }

    public record class_4313<T>(String name) { } // GameRules$Key
    public static class class_4310 { } // GameRules$BooleanRule
}
