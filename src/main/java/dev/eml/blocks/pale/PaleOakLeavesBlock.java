/*
 * Leaf block that adds an occasional PaleContent.LEAF_PARTICLE effect on top of the superclass
 * method_9496 behaviour.
 */
package dev.eml.blocks.pale;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5945;

public class PaleOakLeavesBlock extends class_2397 {
    public PaleOakLeavesBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        super.method_9496(state, level, pos, random);
        // Passes only when random.method_43048(50) returns 0. The particle is then spawned through
        // class_5945.method_49099 only if the shape of the block below fails the
        // class_2248.method_9501 test on face field_11036.
        if (random.method_43048(50) == 0) {
            var below = pos.method_10074();
            var belowState = level.method_8320(below);
            if (!class_2248.method_9501(belowState.method_26220(level, below), class_2350.field_11036))
                class_5945.method_49099(level, pos, random, PaleContent.LEAF_PARTICLE);
        }
    }
}
