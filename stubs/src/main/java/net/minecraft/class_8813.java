// Plain stand-in for Minecraft's block.SaplingGenerator (1.21.1, intermediary name).
package net.minecraft;

import java.util.Optional;

public final class class_8813 { // block/SaplingGenerator
    private final Optional<class_5321<class_2975<?, ?>>> megaTree;
    private final Optional<class_5321<class_2975<?, ?>>> tree;

    /**
     * The bee-tree key is dropped, so growth never picks Minecraft's bee variant near flowers, and
     * there is no rare-variant chance.
     */
    public class_8813(String id, Optional<class_5321<class_2975<?, ?>>> megaTree, Optional<class_5321<class_2975<?, ?>>> tree,
                      Optional<class_5321<class_2975<?, ?>>> flowerBeesTree) {
        this.megaTree = megaTree;
        this.tree = tree;
    }

    /** A mega tree over a 2x2 square of this sapling, else the regular tree; the saplings come back if it fails. */
    public boolean method_54085(class_3218 world, class_2794 chunkGenerator, class_2338 pos, class_2680 state, class_5819 random) { // generate
        if (megaTree.isPresent()) {
            for (int dx = 0; dx >= -1; dx--) {
                for (int dz = 0; dz >= -1; dz--) {
                    class_2338 corner = pos.method_10069(dx, 0, dz);
                    class_2338[] square = {corner, corner.method_10069(1, 0, 0), corner.method_10069(0, 0, 1), corner.method_10069(1, 0, 1)};
                    boolean all = true;
                    for (class_2338 p : square) all &= world.method_8320(p).method_27852(state.method_26204());
                    if (all) return grow(world, chunkGenerator, megaTree.get(), corner, square, state, random);
                }
            }
        }
        return tree.isPresent() && grow(world, chunkGenerator, tree.get(), pos, new class_2338[] {pos}, state, random);
    }

    private static boolean grow(class_3218 world, class_2794 chunkGenerator, class_5321<class_2975<?, ?>> key, class_2338 origin,
                                class_2338[] saplings, class_2680 state, class_5819 random) {
        Optional<class_2975<?, ?>> feature = world.method_30349().method_30530(class_7924.field_41239).method_40264(key).map(class_6880::comp_349);
        if (feature.isEmpty()) return false;
        for (class_2338 p : saplings) world.method_8652(p, class_2246.field_10124.method_9564(), 4);
        if (feature.get().method_12862(world, chunkGenerator, random, origin)) return true;
        for (class_2338 p : saplings) world.method_8652(p, state, 4);
        return false;
    }
}
