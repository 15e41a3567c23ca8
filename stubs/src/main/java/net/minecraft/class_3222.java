// Plain stand-in for Minecraft's server.network.ServerPlayerEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_3222 extends class_1657 { // server/network/ServerPlayerEntity
    public class_3222(class_3218 world, com.mojang.authlib.GameProfile profile) { super(world); }

    public boolean method_7336(class_1934 mode) { boolean changed = gameMode != mode; gameMode = mode; return changed; } // changeGameMode
}
