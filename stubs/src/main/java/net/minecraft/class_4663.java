// Plain stand-in for Minecraft's world.gen.treedecorator.TreeDecoratorType (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * No types registered, unlike the game.
 */
public class class_4663<P extends class_4662> {
    private final MapCodec<P> codec;

    private class_4663(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> getCodec() {
        return codec;
    }
}
