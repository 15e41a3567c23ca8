// Plain stand-in for Minecraft's world.gen.stateprovider.BlockStateProvider (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public abstract class class_4651 { // world/gen/stateprovider/BlockStateProvider
    /** Feature configs are not decoded by the stand-in. */
    public static final Codec<class_4651> field_24937 = Codec.of(in -> DataResult.error(() -> "block state providers are not decoded"), // TYPE_CODEC
            p -> DataResult.error(() -> "block state providers are not encoded"));

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos); // get
}
