/*
 * A boat entity that reports PoplarContent.BOAT_ITEM as its item, so it drops the poplar boat.
 */
package dev.eml.blocks.poplar;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class PoplarBoat extends class_1690 {
    public PoplarBoat(class_1299<? extends class_1690> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_1792 method_7557() {
        return PoplarContent.BOAT_ITEM;
    }

    /**
     * Passes the superclass method_47885 result through unchanged.
     */
    public Object method_47827() {
        return super.method_47885();
    }
}
