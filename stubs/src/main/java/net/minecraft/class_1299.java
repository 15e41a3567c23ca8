// Plain stand-in for Minecraft's entity.EntityType (1.21.1, intermediary name).
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;

public class class_1299<T extends class_1297> { // entity/EntityType
    public static final class_1299<class_1646> field_6077 = register("villager", class_1300.method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F)); // VILLAGER
    public static final class_1299<class_4466> BEE = register("bee", class_1300.method_5903(class_4466::new, class_1311.field_17715).method_17687(0.7F, 0.6F));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903((t, w) -> new class_1542(t, w), class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1690> BOAT = register("boat", class_1300.method_5903(class_1690::new, class_1311.field_17715).method_17687(1.375F, 0.5625F));
    public static final class_1299<class_3222> PLAYER = register("player", class_1300.<class_3222>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_55687(1.62F));
    public static final class_1299<class_1646> PIG = register("pig", class_1300.method_5903(class_1646::new, class_1311.field_17715).method_17687(0.9F, 0.9F));

    private final class_4049<T> factory;
    final class_4048 dimensions;

    class_1299(class_4049<T> factory, class_4048 dimensions) { this.factory = factory; this.dimensions = dimensions; }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); } // create
    public float method_17685() { return dimensions.width(); } // getWidth

    public static Optional<class_1299<?>> method_5898(String id) { // get
        class_2960 key = class_2960.method_12829(id);
        return key != null && class_7923.field_41177.method_10250(key) ? Optional.of(class_7923.field_41177.method_10223(key)) : Optional.empty();
    }

    /** Copies the stack's custom name onto the spawned entity. */
    public static <T extends class_1297> Consumer<T> method_48009(class_3218 world, class_1799 stack, class_1657 player) { // copier
        // Only the stack's custom name is copied in this stub, while Minecraft's copier also
        // applies the entity data stored on the stack.
        return entity -> {
            if (stack.method_57826(class_9334.field_49631)) entity.method_5665(stack.method_58694(class_9334.field_49631));
        };
    }

    @Override public String toString() { return "EntityType{" + class_7923.field_41177.method_10221(this) + "}"; }

    public static class class_1300<T extends class_1297> { // entity/EntityType$Builder
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F, eyeHeight = -1;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group argument is ignored in this stub, while Minecraft's builder stores it on
         * the entity type it builds.
         */
        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> factory, class_1311 group) { return new class_1300<>(factory); } // create
        public class_1299.class_1300<T> method_17687(float w, float h) { width = w; height = h; return this; } // dimensions
        public class_1299.class_1300<T> method_55687(float e) { eyeHeight = e; return this; } // eyeHeight
        /**
         * The range is ignored in this stub, while Minecraft's builder sets the entity's maximum
         * tracking range from it.
         */
        public class_1299.class_1300<T> method_27299(int range) { return this; } // maxTrackingRange
        /**
         * The interval is ignored in this stub, while Minecraft's builder sets how often the
         * entity's tracking is updated from it.
         */
        public class_1299.class_1300<T> method_27300(int interval) { return this; } // trackingTickInterval
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, new class_4048(width, height, eyeHeight < 0 ? height * 0.85F : eyeHeight)); } // build
    }

    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); } // EntityType$EntityFactory
}
