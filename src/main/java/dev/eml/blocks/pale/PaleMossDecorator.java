/*
 * Dresses a generated pale oak with moss. Under each leaves position, and under each log position,
 * a column of pale hanging moss may start in the air below, each by its own probability; only the
 * lowest block of a column is a TIP. Around the lowest layer of logs, each ground block with air
 * above may turn into a pale moss block by the ground probability. Ground is read through the
 * world as a level view, so other testable worlds get the hanging moss only.
 */
package dev.eml.blocks.pale;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

/** Hangs pale moss under the leaves and logs of a tree and lays pale moss on the ground by its trunk. */
public class PaleMossDecorator extends class_4662 {
    /**
     * All three probabilities are required and limited to the range 0 to 1.
     */
    public static final MapCodec<PaleMossDecorator> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.floatRange(0.0F, 1.0F).fieldOf("leaves_probability").forGetter(d -> d.leavesProbability),
            Codec.floatRange(0.0F, 1.0F).fieldOf("trunk_probability").forGetter(d -> d.trunkProbability),
            Codec.floatRange(0.0F, 1.0F).fieldOf("ground_probability").forGetter(d -> d.groundProbability)
    ).apply(instance, PaleMossDecorator::new));
    /**
     * Ground is searched this far out from the lowest layer of logs.
     */
    static final int GROUND_RADIUS = 2;

    private final float leavesProbability;
    private final float trunkProbability;
    private final float groundProbability;

    public PaleMossDecorator(float leavesProbability, float trunkProbability, float groundProbability) {
        this.leavesProbability = leavesProbability;
        this.trunkProbability = trunkProbability;
        this.groundProbability = groundProbability;
    }

    @Override
    protected class_4663<?> method_28893() {
        return PaleContent.PALE_MOSS;
    }

    @Override
    public void method_23469(class_4662.class_7402 context) {
        class_5819 random = context.method_43320();
        for (class_2338 pos : context.method_43322()) {
            if (random.method_43057() < this.leavesProbability) hang(context, random, pos.method_10074());
        }
        for (class_2338 pos : context.method_43321()) {
            if (random.method_43057() < this.trunkProbability) hang(context, random, pos.method_10074());
        }

        if (context.method_43321().isEmpty() || !(context.method_43316() instanceof class_4538 level)) {
            return;
        }
        // Ground is searched around each log of the lowest layer, GROUND_RADIUS out and from two
        // below that layer up to it, so ground on a slight slope is found too.
        int minY = context.method_43321().stream().mapToInt(class_2382::method_10264).min().getAsInt();
        Set<class_2338> ground = new LinkedHashSet<>();
        for (class_2338 log : context.method_43321()) {
            if (log.method_10264() != minY) continue;
            class_2338.method_10097(log.method_10069(-GROUND_RADIUS, -2, -GROUND_RADIUS), log.method_10069(GROUND_RADIUS, 0, GROUND_RADIUS))
                    .forEach(ground::add);
        }
        for (class_2338 pos : ground) {
            // The trunk's own footing has a log above it, so it never counts as ground.
            if (random.method_43057() < this.groundProbability && context.method_43317(pos.method_10084())
                    && PaleMossBlock.canCover(level, pos)) {
                context.method_43318(pos, PaleBlocks.MOSS_BLOCK.method_9564());
            }
        }
    }

    /**
     * Hangs a column of one to three blocks from top downwards, cut short by the first block below
     * that is not air. Nothing is placed when top itself is not air.
     */
    private static void hang(class_4662.class_7402 context, class_5819 random, class_2338 top) {
        if (!context.method_43317(top)) return;
        class_2680 tip = PaleBlocks.HANGING_MOSS.method_9564().method_11657(HangingMossBlock.TIP, true);
        class_2338 pos = top;
        for (int n = random.method_43048(3); n > 0 && context.method_43317(pos.method_10074()); n--) {
            context.method_43318(pos, tip.method_11657(HangingMossBlock.TIP, false));
            pos = pos.method_10074();
        }
        context.method_43318(pos, tip);
    }
}
