/*
 * Acts as a tree decorator that scatters blocks on the ground near the base of a tree. It finds
 * the lowest layer of log positions and takes the bounding rectangle of that layer in x and z. It
 * then makes a fixed number of random tries in a box around that rectangle. A try places a block
 * only when the spot is air, the block beneath has a solid top, no motion-blocking block sits
 * higher in that column, and the provided state can stand there. Nothing is placed when there are
 * no logs or when the world cannot be read as a level view.
 */
package dev.eml.blocks.poplar.gen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.eml.blocks.poplar.PoplarContent;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_4538;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_5819;
import net.minecraft.class_4663;

/**
 Places blocks on the ground around the lowest layer of log positions.
 Each of {@code tries} attempts picks a spot within {@code radius} and
 {@code height} of that layer; the spot is used only if it is free, rests on
 a sturdy block and nothing motion-blocking lies above it.
 */
public class PlaceOnGroundDecorator extends class_4662 {
    /**
     * Tries default to 128, radius to 2 and height to 1. Only the block provider is required.
     */
    public static final MapCodec<PlaceOnGroundDecorator> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.intRange(1, 256).fieldOf("tries").orElse(128).forGetter(d -> d.tries),
            Codec.intRange(0, 16).fieldOf("radius").orElse(2).forGetter(d -> d.radius),
            Codec.intRange(0, 16).fieldOf("height").orElse(1).forGetter(d -> d.height),
            class_4651.field_24937.fieldOf("block_state_provider").forGetter(d -> d.provider)
    ).apply(instance, PlaceOnGroundDecorator::new));

    private final int tries;
    private final int radius;
    private final int height;
    private final class_4651 provider;

    public PlaceOnGroundDecorator(int tries, int radius, int height, class_4651 provider) {
        this.tries = tries;
        this.radius = radius;
        this.height = height;
        this.provider = provider;
    }

    @Override
    protected class_4663<?> method_28893() {
        return PoplarContent.PLACE_ON_GROUND;
    }

    @Override
    public void method_23469(class_4662.class_7402 context) {
        if (context.method_43321().isEmpty()) {
            return;
        }
        // Reading the block beneath and the heightmap needs a level view. Other testable worlds
        // skip the decorator entirely.
        if (!(context.method_43316() instanceof class_4538 level)) {
            return;
        }

        // Only logs on this lowest layer set the search rectangle, so branches higher up do not
        // widen it.
        int minY = context.method_43321().stream().mapToInt(class_2382::method_10264).min().getAsInt();
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minZ = Integer.MAX_VALUE;
        int maxZ = Integer.MIN_VALUE;
        for (class_2338 pos : context.method_43321()) {
            if (pos.method_10264() != minY) {
                continue;
            }
            minX = Math.min(minX, pos.method_10263());
            maxX = Math.max(maxX, pos.method_10263());
            minZ = Math.min(minZ, pos.method_10260());
            maxZ = Math.max(maxZ, pos.method_10260());
        }

        class_5819 random = context.method_43320();
        for (int i = 0; i < this.tries; i++) {
            // The bounds are inclusive. For a single log at 10, 64, 10 with radius 2 and height 1,
            // the ground block is picked from x 8 to 12, y 62 to 64 and z 8 to 12. The placed
            // block then goes one above that ground block.
            class_2338 ground = new class_2338(
                    random.method_39332(minX - this.radius, maxX + this.radius),
                    minY - 1 + random.method_39332(-this.height, this.height),
                    random.method_39332(minZ - this.radius, maxZ + this.radius)
            );
            class_2338 pos = ground.method_10084();
            if (!context.method_43317(pos)) continue;
            class_2680 below = level.method_8320(ground);
            // Spots whose column has a motion-blocking block above the candidate are rejected, so
            // blocks land only where the candidate is the topmost blocking position.
            if (!below.method_26206(level, ground, class_2350.field_11036)
                    || level.method_8598(class_2902.class_2903.field_13203, pos).method_10264() > pos.method_10264()) {
                continue;
            }

            class_2680 state = this.provider.method_23455(random, pos);
            // The provided state's own placement rule is checked last. For example, a wall-mounted
            // state without support is dropped here.
            if (!state.method_26184(level, pos)) continue;
            // Tries may repeat a spot, but a spot that was already filled fails the air check on
            // later tries.
            context.method_43318(pos, state);
        }
    }
}
