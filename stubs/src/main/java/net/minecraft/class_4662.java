// Plain stand-in for Minecraft's world.gen.treedecorator.TreeDecorator (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;

public abstract class class_4662 { // world/gen/treedecorator/TreeDecorator
    /** By "type", with that registered decorator type's codec. */
    public static final Codec<class_4662> field_24962 = class_7923.field_41153.method_39673().dispatch(class_4662::method_28893, class_4663::getCodec); // TYPE_CODEC

    protected abstract class_4663<?> method_28893(); // getType

    public abstract void method_23469(class_7402 generator); // generate

    public static final class class_7402 { // Generator
        private final class_3746 world;
        private final BiConsumer<class_2338, class_2680> replacer;
        private final class_5819 random;
        private final ObjectArrayList<class_2338> logs;
        private final ObjectArrayList<class_2338> leaves;

        /**
         * The roots set is ignored, so this Generator keeps no root positions, while the game's
         * Generator also offers a list of them.
         */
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
