/*
 * Places a poplar trunk: a straight column of logs, plus one to four short side branches near its
 * top. The ground below the base is converted first. The column then rises to the free height,
 * with a foliage node at its tip. Each branch takes a different shuffled horizontal direction. It
 * runs one or two logs out, then one log up, and ends in a foliage node with a smaller radius. The
 * list of foliage nodes is returned so the foliage placer can build leaves at each one.
 */
package dev.eml.blocks.poplar.gen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.eml.blocks.poplar.PoplarContent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class PoplarTrunkPlacer extends class_5141 {
    /**
     * The shared height fields come first, followed by the branch count, limited to 1 to 4, and
     * the number of trunk blocks kept above the branches, limited to 0 to 8.
     */
    public static final MapCodec<PoplarTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(instance -> method_28904(instance)
            .and(instance.group(
                    class_6017.method_35004(1, 4).fieldOf("branch_amount").forGetter(placer -> placer.branchAmount),
                    class_6017.method_35004(0, 8).fieldOf("trunk_height_above_branches").forGetter(placer -> placer.aboveBranches)
            ))
            .apply(instance, PoplarTrunkPlacer::new));

    private final class_6017 branchAmount;
    private final class_6017 aboveBranches;

    public PoplarTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, class_6017 branchAmount, class_6017 aboveBranches) {
        super(baseHeight, heightRandA, heightRandB);
        this.branchAmount = branchAmount;
        this.aboveBranches = aboveBranches;
    }

    @Override
    protected class_5142<?> method_28903() {
        return PoplarContent.POPLAR_TRUNK_PLACER;
    }

    @Override
    public List<class_4647.class_5208> method_26991(
            class_3746 level,
            BiConsumer<class_2338, class_2680> blockSetter,
            class_5819 random,
            int freeTreeHeight,
            class_2338 pos,
            class_4643 config
    ) {
        // The block under the base is handled before any log is placed.
        this.method_27400(level, blockSetter, random, pos.method_10074(), config);

        for (int y = 0; y < freeTreeHeight; y++) {
            this.method_35375(level, blockSetter, random, pos.method_10086(y), config);
        }

        List<class_4647.class_5208> foliage = new ArrayList<>();
        // The top node has radius offset 0 and is not a giant trunk.
        foliage.add(new class_4647.class_5208(pos.method_10086(freeTreeHeight), 0, false));

        // For a free height of 12 with 3 above branches, branchY is 8, under the logs at 9 to 11. It
        // never goes below 2, so branches stay clear of the base.
        int branchY = Math.max(2, freeTreeHeight - 1 - this.aboveBranches.method_35008(random));
        List<class_2350> directions = new ArrayList<>(class_2350.class_2353.field_11062.method_29716().toList());
        class_156.method_43028(directions, random);

        int n = this.branchAmount.method_35008(random);
        for (int i = 0; i < n; i++) {
            // The branch count is at most 4, so the modulo never wraps and every branch gets its
            // own direction.
            class_2350 direction = directions.get(i % directions.size());
            // Each branch starts at branchY or one block lower, but never below 2.
            int y = Math.max(2, branchY - random.method_43048(2));
            class_2338.class_2339 cursor = pos.method_10086(y).method_25503();

            // Horizontal branch logs, then one log up carrying a small foliage cluster.
            int length = 1 + random.method_43048(2);
            for (int step = 0; step < length; step++) {
                cursor.method_10098(direction);
                // Horizontal branch logs are turned to lie along their direction when the state
                // has an axis. Other states are kept unchanged.
                this.method_27402(level, blockSetter, random, cursor, config, state ->
                        state.method_28498(class_2465.field_11459)
                                ? state.method_11657(class_2465.field_11459, direction.method_10166())
                                : state);
            }

            cursor.method_10098(class_2350.field_11036);
            this.method_35375(level, blockSetter, random, cursor, config);
            // The branch node sits one block above the upturned log. The offset of -2 makes its
            // cluster smaller than the top one.
            foliage.add(new class_4647.class_5208(cursor.method_10084(), -2, false));
        }

        return foliage;
    }
}
