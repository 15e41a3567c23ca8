/*
 * Boat entity whose method_7557 returns PaleContent.BOAT_ITEM, read at call time, so
 * PaleContent.register() must have run first; method_47827 forwards to super.method_47885.
 */
package dev.eml.blocks.pale;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class PaleOakBoat extends class_1690 {
    public PaleOakBoat(class_1299<? extends class_1690> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_1792 method_7557() {
        return PaleContent.BOAT_ITEM;
    }

    public Object method_47827() {
        return super.method_47885();
    }
}
