// Plain stand-in for Fabric API's FuelRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_3489;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    private final Map<class_1792, Integer> times = new HashMap<>();

    public void add(class_1935 item, Integer time) {
        times.put(item.method_8389(), time);
    }

    /** Burn time in ticks, or null; of vanilla's fuels only #planks (300) is known here. */
    public Integer get(class_1935 item) {
        class_1792 i = item.method_8389();
        return times.containsKey(i) ? times.get(i) : new class_1799(i).method_31573(class_3489.field_15537) ? Integer.valueOf(300) : null;
    }
}
