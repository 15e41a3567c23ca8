/*
 * Registers the four cushion sounds, the cushion entity type and one CushionItem per class_1767
 * value, and places those items into two creative item groups. register() must run before any
 * Cushion is built or item() is queried: CUSHION and the sounds stay null and ITEMS stays empty
 * until then, so item() returns null.
 */
package dev.eml.blocks.cushion;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Registry holder for the cushion entity, sounds, tag and per-color items. */
public final class CushionContent {
    private CushionContent() {
    }

    /**
     * Block tag consulted by Cushion.restingShape and CushionItem to pick collision shapes over
     * outline shapes.
     */
    public static final class_6862<class_2248> USES_COLLISION_SHAPE = class_6862.method_40092(class_7924.field_41254, mc("cushion_uses_collision_shape"));

    public static class_1299<Cushion> CUSHION;
    public static class_3414 BREAK;
    public static class_3414 GET_UP;
    public static class_3414 PLACE;
    public static class_3414 SIT;

    private static final Map<class_1767, class_1792> ITEMS = new EnumMap<>(class_1767.class);

    static class_2960 mc(String path) {
        return class_2960.method_60656(path);
    }

    public static class_1792 item(class_1767 color) {
        return ITEMS.get(color);
    }

    private static class_3414 sound(String name) {
        // Each sound is registered under the same id it is created with.
        return class_2378.method_10230(class_7923.field_41172, mc(name), class_3414.method_47908(mc(name)));
    }

    public static void register() {
        BREAK = sound("entity.cushion.break");
        GET_UP = sound("entity.cushion.get_up");
        PLACE = sound("entity.cushion.place");
        SIT = sound("entity.cushion.sit");

        // Dimensions come from Cushion.WIDTH and HEIGHT cast to float, so the type's size matches
        // the boxes Cushion builds itself.
        CUSHION = class_2378.method_10230(class_7923.field_41177, mc("cushion"),
                class_1299.class_1300.<Cushion>method_5903(Cushion::new, class_1311.field_17715)
                        .method_17687((float) Cushion.WIDTH, (float) Cushion.HEIGHT)
                        .method_27299(10)
                        .method_27300(Integer.MAX_VALUE)
                        .method_5905("cushion")
        );

        for (class_1767 c : class_1767.values()) {
            // Ids are the method_15434 name plus _cushion; each item stacks to 16 and is
            // registered as fuel with value 50.
            class_1792 item = class_2378.method_10230(class_7923.field_41178, mc(c.method_15434() + "_cushion"),
                    new CushionItem(c, new class_1792.class_1793().method_7889(16)));
            ITEMS.put(c, item);
            FuelRegistry.INSTANCE.add(item, 50);
        }

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41059).register(e -> {
            class_1792 after = class_1802.field_8417;
            // The explicit array fixes the display order: each item is inserted after the previous
            // one, starting after field_8417, so they appear in array order.
            for (class_1767 c : new class_1767[]{class_1767.field_7952, class_1767.field_7967, class_1767.field_7944, class_1767.field_7963, class_1767.field_7957, class_1767.field_7964, class_1767.field_7946, class_1767.field_7947, class_1767.field_7961, class_1767.field_7942, class_1767.field_7955, class_1767.field_7951, class_1767.field_7966, class_1767.field_7945, class_1767.field_7958, class_1767.field_7954}) {
                e.addAfter(after, ITEMS.get(c));
                after = ITEMS.get(c);
            }
        });
        // EnumMap values come in class_1767 declaration order, so this group gets that order in
        // one insertion after field_8417.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(e -> e.addAfter(class_1802.field_8417, ITEMS.values().toArray(class_1792[]::new)));
    }
}
