// Plain stand-in for Minecraft's world.gen.trunk.TrunkPlacerType (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5142<P extends class_5141> {
    /**
     * Registers dark oak alone, while the game registers every type.
     */
    public static final class_5142<class_5141.DarkOak> DARK_OAK = class_2378.method_10230(class_7923.field_41151, class_2960.method_60656("dark_oak_trunk_placer"), new class_5142<>(class_5141.DarkOak.CODEC));

    private final MapCodec<P> codec;

    private class_5142(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> getCodec() {
        return codec;
    }
}
