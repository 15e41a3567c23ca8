// Plain stand-in for Minecraft's world.gen.foliage.FoliagePlacerType (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4648<P extends class_4647> {
    /**
     * Registers dark oak alone, while the game registers every type.
     */
    public static final class_4648<class_4647.DarkOak> DARK_OAK = class_2378.method_10230(class_7923.field_41150, class_2960.method_60656("dark_oak_foliage_placer"), new class_4648<>(class_4647.DarkOak.CODEC));

    private final MapCodec<P> codec;

    private class_4648(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> getCodec() {
        return codec;
    }
}
