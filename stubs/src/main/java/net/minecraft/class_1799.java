// Plain stand-in for Minecraft's item.ItemStack (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9322 { // item/ItemStack
    public static final class_1799 field_8037 = new class_1799(null, 0); // EMPTY
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) components.putAll(this.item.components);
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; } // getItem
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; } // isEmpty
    public int method_7947() { return method_7960() ? 0 : count; } // getCount
    public void method_7939(int c) { count = c; } // setCount
    public int method_7914() { return item == null ? 64 : item.maxCount; } // getMaxCount
    public void method_7934(int n) { count -= n; } // decrement
    public void method_57008(int n, class_1309 entity) { if (entity == null || !entity.method_56992()) method_7934(n); } // decrementUnlessCreative
    public boolean method_31574(class_1792 i) { return method_7909() == i; } // isOf
    public boolean method_31573(class_6862<class_1792> tag) { return class_7923.field_41178.method_40270(tag, method_7909()); } // isIn

    public float method_7924(class_2680 state) { // getMiningSpeedMultiplier
        class_9424 tool = method_58694(class_9334.TOOL);
        return tool == null ? 1 : tool.speed(state);
    }

    public boolean method_7951(class_2680 state) { // isSuitableFor
        class_9424 tool = method_58694(class_9334.TOOL);
        return tool != null && tool.suitable(state);
    }

    /**
     * This stub passes straight to the item, while Minecraft's stack also checks adventure-mode
     * placement rules and counts a use statistic on success.
     */
    public class_1269 method_7981(class_1838 ctx) { return method_7909().method_7884(ctx); } // useOnBlock
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); } // use

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); } // get
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); } // set
    @Override public boolean method_57826(class_9331<?> type) { return components.containsKey(type); } // contains

    public static boolean method_7973(class_1799 a, class_1799 b) { // areEqual
        return a.method_7909() == b.method_7909() && a.method_7947() == b.method_7947() && a.components.equals(b.components);
    }

    /**
     * This stub copies an empty stack into a new instance, while Minecraft returns the shared
     * empty stack for it.
     */
    public class_1799 method_7972() { class_1799 s = new class_1799(item, count); s.components.putAll(components); return s; } // copy

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
