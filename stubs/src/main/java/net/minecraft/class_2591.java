// Plain stand-in for Minecraft's block.entity.BlockEntityType (1.21.1, intermediary name).
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> { // block/entity/BlockEntityType
    /**
     * Each type lists four blocks, but the game's sign types accept the blocks of every wood kind,
     * so supports is false here for any other block.
     */
    public static final class_2591<class_2625> field_11911 = register("sign", class_2246.field_10121, class_2246.field_10187, class_2246.field_10330, class_2246.field_10265); // SIGN
    public static final class_2591<class_2625> field_40330 = register("hanging_sign", class_2246.field_40262, class_2246.field_40272, class_2246.field_40267, class_2246.field_40279); // HANGING_SIGN
    private final Set<class_2248> field_19315; // validBlocks
    private final Factory<T> factory;

    private class_2591(Factory<T> factory, Set<class_2248> blocks) { this.factory = factory; field_19315 = blocks; }

    private static class_2591<class_2625> register(String id, class_2248... blocks) {
        return class_2378.method_10230(class_7923.BLOCK_ENTITY_TYPE, class_2960.method_60656(id), new class_2591<>(class_2625::new, Set.of(blocks)));
    }

    /** The block entity a placed block of this type gets. */
    public T method_11032(class_2338 pos, class_2680 state) { return factory.create(this, pos, state); } // instantiate

    interface Factory<T extends class_2586> { T create(class_2591<?> type, class_2338 pos, class_2680 state); }

    public boolean method_20526(class_2680 state) { return field_19315.contains(state.method_26204()); } // supports
}
