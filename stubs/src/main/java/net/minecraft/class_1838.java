// Plain stand-in for Minecraft's item.ItemUsageContext (1.21.1, intermediary name).
package net.minecraft;

public class class_1838 { // item/ItemUsageContext
    private final class_1937 world;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    protected final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) { this(player.method_37908(), player, hand, player.method_5998(hand), hit); }

    protected class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world; this.player = player; this.hand = hand; this.stack = stack; this.hit = hit;
    }

    public class_1657 method_8036() { return player; } // getPlayer
    public class_1268 method_20287() { return hand; } // getHand
    public class_2338 method_8037() { return hit.method_17777(); } // getBlockPos
    public class_2350 method_8038() { return hit.method_17780(); } // getSide
    public class_1799 method_8041() { return stack; } // getStack
    public class_2350 method_8042() { return player == null ? class_2350.field_11043 : player.method_5735(); } // getHorizontalPlayerFacing
    public class_1937 method_8045() { return world; } // getWorld
    public boolean method_8046() { return player != null && player.method_21823(); } // shouldCancelInteraction
    public class_243 method_17698() { return hit.method_17784(); } // getHitPos
    public boolean method_17699() { return hit.method_17781(); } // hitsInsideBlock
}
