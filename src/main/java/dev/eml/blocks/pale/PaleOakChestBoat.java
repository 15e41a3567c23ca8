/*
 * Chest boat entity extending class_7264 whose method_7557 returns PaleContent.CHEST_BOAT_ITEM,
 * read at call time, so it needs PaleContent.register() to have run; method_47827 forwards to
 * super.method_47885.
 */
package dev.eml.blocks.pale;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class PaleOakChestBoat extends class_7264 {
    public PaleOakChestBoat(class_1299<? extends class_1690> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_1792 method_7557() {
        return PaleContent.CHEST_BOAT_ITEM;
    }

    public Object method_47827() {
        return super.method_47885();
    }
}
