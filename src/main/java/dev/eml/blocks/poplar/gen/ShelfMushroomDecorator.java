/*
 * Places shelf mushroom blocks on the sides of a generated tree's log positions. With chance equal
 * to probability, it collects every horizontal neighbour of each log lying below the lowest canopy
 * position, provided the context accepts that neighbour and it is not itself a log. It shuffles
 * these spots, then places one to three mushrooms, at most one per log, each facing away from its
 * log with a random AGE of 0 or 1.
 */
package dev.eml.blocks.poplar.gen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import dev.eml.blocks.poplar.PoplarBlocks;
import dev.eml.blocks.poplar.PoplarContent;
import dev.eml.blocks.poplar.ShelfMushroomBlock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

public class ShelfMushroomDecorator extends class_4662 {
    /**
     * Probability is serialized under the key probability, and values outside 0 to 1 are rejected.
     */
    public static final MapCodec<ShelfMushroomDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability").xmap(ShelfMushroomDecorator::new, decorator -> decorator.probability);
    private final float probability;

    public ShelfMushroomDecorator(float probability) {
        this.probability = probability;
    }

    protected class_4663<?> method_28893() {
        return PoplarContent.SHELF_MUSHROOM_DECORATOR;
    }

    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        // A roll at or above probability skips decoration, so 0 never places anything; an empty
        // log collection also skips.
        if (random.method_43057() < probability && !context.method_43321().isEmpty()) {
            // Lowest y among the canopy positions; when there are none, MAX_VALUE lets every log
            // qualify.
            int canopy = context.method_43322().stream().mapToInt(class_2382::method_10264).min().orElse(Integer.MAX_VALUE);
            List<class_2338[]> spots = new ArrayList<>();

            for(class_2338 log : context.method_43321()) {
                if (log.method_10264() >= canopy) {
                    continue;
                }
                for(class_2350 d : class_2350.class_2353.field_11062) {
                    class_2338 placePos = log.method_10093(d);
                    // Excluding log positions keeps mushrooms from replacing the trunk itself.
                    if (context.method_43317(placePos) && !context.method_43321().contains(placePos)) {
                        spots.add(new class_2338[] {log, placePos});
                    }
                }
            }
            // Shuffling makes the chosen spots random rather than following log order.
            class_156.method_43028(spots, random);

            // This is only a target: fewer mushrooms are placed when spots run out.
            int count = 1 + random.method_43048(3);
            Set<class_2338> used = new HashSet<>();
            for (class_2338[] spot : spots) {
                if (count == 0) {
                    break;
                }
                // A repeat log makes Set.add return false, so its spot is skipped without using up
                // count.
                if (!used.add(spot[0])) {
                    continue; // max 1 per log block
                }
                // The offset, for example x +1 and z 0, is the direction from log to spot, which
                // the mushroom faces.
                class_2350 facing = class_2350.method_50026(
                        spot[1].method_10263() - spot[0].method_10263(),
                        0,
                        spot[1].method_10260() - spot[0].method_10260()
                );
                context.method_43318(spot[1], PoplarBlocks.SHELF_MUSHROOM.method_9564()
                        .method_11657(ShelfMushroomBlock.field_11177, facing)
                        .method_11657(ShelfMushroomBlock.AGE, random.method_43048(2))
                );
                count--;
            }
        }
    }
}
