// Plain stand-in for Fabric API's FakePlayer.
package net.fabricmc.fabric.api.entity;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Overrides no player behaviour, unlike Fabric's FakePlayer.
 */
public class FakePlayer extends class_3222 {
    private static final GameProfile DEFAULT = new GameProfile(UUID.nameUUIDFromBytes("FakePlayer".getBytes()), "FakePlayer");
    private static final Map<List<Object>, FakePlayer> PLAYERS = new HashMap<>();

    protected FakePlayer(class_3218 world, GameProfile profile) {
        super(world, profile);
    }

    public static FakePlayer get(class_3218 world) {
        return get(world, DEFAULT);
    }

    /** One player per level and profile. */
    public static FakePlayer get(class_3218 world, GameProfile profile) {
        return PLAYERS.computeIfAbsent(List.of(world, profile), k -> new FakePlayer(world, profile));
    }
}
