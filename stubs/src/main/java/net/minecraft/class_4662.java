// Plain stand-in for Minecraft's world.gen.treedecorator.TreeDecorator (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;

public abstract class class_4662 { // world/gen/treedecorator/TreeDecorator
    /** Feature configs are not decoded by the stand-in. */
    public static final Codec<class_4662> field_24962 = Codec.of(in -> DataResult.error(() -> "tree decorators are not decoded"), // TYPE_CODEC
            d -> DataResult.error(() -> "tree decorators are not encoded"));

    protected abstract class_4663<?> method_28893(); // getType

    public abstract void method_23469(class_7402 generator); // generate

    public static final class class_7402 { // Generator
        private final class_3746 world;
        private final BiConsumer<class_2338, class_2680> replacer;
        private final class_5819 random;
        private final ObjectArrayList<class_2338> logs;
        private final ObjectArrayList<class_2338> leaves;

        public class_7402(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random,
                          Set<class_2338> logs, Set<class_2338> leaves, Set<class_2338> roots) {
            this.world = world;
            this.replacer = replacer;
            this.random = random;
            this.logs = byHeight(logs);
            this.leaves = byHeight(leaves);
        }

        private static ObjectArrayList<class_2338> byHeight(Set<class_2338> positions) {
            ObjectArrayList<class_2338> list = new ObjectArrayList<>(positions);
            list.sort(Comparator.comparingInt(class_2338::method_10264));
            return list;
        }

        public class_3746 method_43316() { return world; } // getWorld
        public boolean method_43317(class_2338 pos) { return world.method_16358(pos, s -> s.method_26215()); } // isAir
        public void method_43318(class_2338 pos, class_2680 state) { replacer.accept(pos, state); } // replace
        public class_5819 method_43320() { return random; } // getRandom
        public ObjectArrayList<class_2338> method_43321() { return logs; } // getLogPositions
        public ObjectArrayList<class_2338> method_43322() { return leaves; } // getLeavesPositions
    }
}
