// Plain stand-in for Minecraft's item.Item (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 { // item/Item
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    final Map<class_9331<?>, Object> components;
    final int maxCount;

    public class_1792(class_1792.class_1793 settings) { components = settings.components; maxCount = settings.maxCount; }

    @Override public class_1792 method_8389() { return this; }

    /**
     * This stub always passes and never checks for food, while Minecraft's item starts eating when
     * the stack is edible and the user can eat.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); } // use
    public class_1269 method_7884(class_1838 ctx) { return class_1269.field_5811; } // useOnBlock

    /** Ray from the player's eye along its look, as far as it can reach. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluids) { // raycast
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5828(1).method_1021(player.method_55754()));
        return world.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17559, fluids, player));
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item" : id.method_12832();
    }

    public static class class_1793 { // item/Item$Settings
        final Map<class_9331<?>, Object> components = new HashMap<>();
        int maxCount = 64;

        public class_1792.class_1793 method_7889(int count) { maxCount = count; return this; } // maxCount
        public <T> class_1792.class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; } // component
    }
}
