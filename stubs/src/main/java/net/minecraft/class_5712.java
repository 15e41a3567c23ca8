// Plain stand-in for Minecraft's world.event.GameEvent (1.21.1, intermediary name).
package net.minecraft;

/**
 * Holds only a name, unlike Minecraft's GameEvent, which carries a notification radius.
 */
public record class_5712(String name) { // world/event/GameEvent
    public static final class_6880.class_6883<class_5712> field_28165 = of("entity_damage"); // ENTITY_DAMAGE
    public static final class_6880.class_6883<class_5712> field_28733 = of("block_change"); // BLOCK_CHANGE
    public static final class_6880.class_6883<class_5712> field_28738 = of("entity_place"); // ENTITY_PLACE

    private static class_6880.class_6883<class_5712> of(String id) {
        return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("game_event")), class_2960.method_60656(id)), new class_5712(id));
    }

    public record class_7397(class_1297 comp_713, class_2680 comp_714) { // world/event/GameEvent$Emitter (sourceEntity, affectedState)
        public static class_5712.class_7397 method_43287(class_2680 state) { return new class_7397(null, state); } // of
    }
}
