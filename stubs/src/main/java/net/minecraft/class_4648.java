// Plain stand-in for Minecraft's world.gen.foliage.FoliagePlacerType (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4648<P extends class_4647> {
    private final MapCodec<P> codec;

    private class_4648(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> getCodec() {
        return codec;
    }
}
