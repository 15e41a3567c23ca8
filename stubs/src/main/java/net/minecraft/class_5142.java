// Plain stand-in for Minecraft's world.gen.trunk.TrunkPlacerType (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5142<P extends class_5141> {
    private final MapCodec<P> codec;

    private class_5142(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> getCodec() {
        return codec;
    }
}
