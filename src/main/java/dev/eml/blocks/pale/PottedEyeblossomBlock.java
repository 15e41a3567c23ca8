/*
 * Swaps a potted eyeblossom between its open and closed variants on a random tick when
 * EyeblossomBlock.shouldFlip agrees, then emits a game event, particles and a long open or close
 * sound. The open flag picks both the replacement block and the sound.
 */
package dev.eml.blocks.pale;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

public class PottedEyeblossomBlock extends class_2362 {
    final boolean open;

    public PottedEyeblossomBlock(boolean open, class_2248 flower, class_4970.class_2251 properties) {
        super(flower, properties);
        this.open = open;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (!EyeblossomBlock.shouldFlip(level, this.open)) {
            return;
        }

        class_2248 next = this.open ? PaleBlocks.POTTED_CLOSED_EYEBLOSSOM : PaleBlocks.POTTED_OPEN_EYEBLOSSOM;
        // Flag 3 both updates neighbours and sends the change to clients.
        level.method_8652(pos, next.method_9564(), 3);
        // The event carries the old state, captured before the swap.
        level.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43287(state));
        // Particles are given the new state, hence the negated flag.
        EyeblossomBlock.particles(level, pos, !this.open);
        level.method_8396(null, pos,
                this.open ? PaleContent.EYEBLOSSOM_CLOSE_LONG : PaleContent.EYEBLOSSOM_OPEN_LONG,
                class_3419.field_15245, 1.0F, 1.0F);
    }
}
