/*
 * Adds blocks to a tree after the tree is generated, each block beside one of the tree's log
 * positions. The logs are visited in shuffled order. For each log, one side is drawn from the
 * configured direction list, and a block is placed there only if the probability roll passes and
 * the target is air. The block comes from the configured state provider at the target position.
 */
package dev.eml.blocks.poplar.gen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.eml.blocks.poplar.PoplarContent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

/**
 Places blocks on a random side of log positions.
 Probability, direction pool, and the placed block are all config fields.
 One direction is picked uniformly from {@code directions}; {@code probability}
 is the per-log chance that anything is placed at all.
 */
public class AttachedToLogsDecorator extends class_4662 {
    /**
     * Probability is limited to the range 0 to 1. The direction list and the block provider have
     * no defaults, so the config must supply them.
     */
    public static final MapCodec<AttachedToLogsDecorator> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(d -> d.probability),
            class_4651.field_24937.fieldOf("block_provider").forGetter(d -> d.provider),
            class_2350.field_29502.listOf().fieldOf("directions").forGetter(d -> d.directions)
    ).apply(instance, AttachedToLogsDecorator::new));

    private final float probability;
    private final class_4651 provider;
    private final List<class_2350> directions;

    public AttachedToLogsDecorator(float probability, class_4651 provider, List<class_2350> directions) {
        this.probability = probability;
        this.provider = provider;
        this.directions = directions;
    }

    @Override
    protected class_4663<?> method_28893() {
        return PoplarContent.ATTACHED_TO_LOGS;
    }

    @Override
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        // The log positions are copied before shuffling, so the context's own list keeps its order
        // for any other decorator that reads it.
        List<class_2338> logs = new ArrayList<>(context.method_43321());
        class_156.method_43028(logs, random);
        for (class_2338 pos : logs) {
            // The direction is drawn for every log, even when the probability roll later fails.
            // Random consumption therefore does not depend on the outcome.
            class_2350 dir = this.directions.get(random.method_43048(this.directions.size()));
            class_2338 target = pos.method_10093(dir);
            // A float roll is compared with the probability using less-than-or-equal. With
            // probability 1, every log whose chosen side is air gets a block. A target that is not
            // air is skipped without retrying another side.
            if (random.method_43057() <= this.probability && context.method_43317(target)) {
                context.method_43318(target, this.provider.method_23455(random, target));
            }
        }
    }
}
