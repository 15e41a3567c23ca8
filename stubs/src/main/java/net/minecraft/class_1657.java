// Plain stand-in for Minecraft's entity.player.PlayerEntity (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_1657 extends class_1309 { // entity/player/PlayerEntity
    protected class_1934 gameMode = class_1934.field_9215;
    public final java.util.Map<class_3445<?>, Integer> stats = new java.util.HashMap<>();

    protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); } // incrementStat
    public boolean method_7294() { return gameMode != class_1934.field_9216 && gameMode != class_1934.field_9219; } // canModifyBlocks
    /**
     * This is always false in this stub, while Minecraft's player returns whether it is sneaking.
     */
    public boolean method_21823() { return false; } // shouldCancelInteraction
    public double method_55754() { return 4.5; } // getBlockInteractionRange
    @Override public boolean method_56992() { return gameMode == class_1934.field_9220; }
}
