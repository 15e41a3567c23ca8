// Plain stand-in for Fabric API's FlammableBlockRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * Knows only the blocks registered in the static block, whereas Fabric's default instance falls
 * back to the game's own fire values for any block.
 */
public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();
    private final Map<class_2248, Entry> entries = new HashMap<>();

    static { // vanilla's fire values for the vanilla blocks the mod copies from
        for (class_2248 b : new class_2248[] {class_2246.field_10161, class_2246.field_10119, class_2246.field_10563,
                class_2246.field_10620, class_2246.field_10188, class_2246.field_10075, class_2246.field_10500,
                class_2246.field_10616, class_2246.field_10132, class_2246.field_10196})
            DEFAULT.add(b, 5, 20);
        for (class_2248 b : new class_2248[] {class_2246.field_10431, class_2246.field_10126, class_2246.field_10519,
                class_2246.field_10250, class_2246.field_10010, class_2246.field_10178, class_2246.field_10244,
                class_2246.field_10374})
            DEFAULT.add(b, 5, 5);
        DEFAULT.add(class_2246.field_10503, 30, 60);
        DEFAULT.add(class_2246.field_10035, 30, 60);
        DEFAULT.add(class_2246.field_10479, 60, 100);
        DEFAULT.add(class_2246.field_42750, 60, 100);
    }

    public static FlammableBlockRegistry getDefaultInstance() {
        return DEFAULT;
    }

    public void add(class_2248 block, int burn, int spread) {
        entries.put(block, new Entry(burn, spread));
    }

    /** The block's entry, or null. */
    public Entry get(class_2248 block) {
        return entries.get(block);
    }

    public record Entry(int getBurnChance, int getSpreadChance) {
    }
}
