// Plain stand-in for Minecraft's util.math.intprovider.IntProvider (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public abstract class class_6017 { // util/math/intprovider/IntProvider
    /** Feature configs are not decoded by the stand-in. */
    public static Codec<class_6017> method_35004(int min, int max) { // createValidatingCodec
        return Codec.of(in -> DataResult.error(() -> "int providers are not decoded"), p -> DataResult.error(() -> "int providers are not encoded"));
    }

    public abstract int method_35008(class_5819 random); // get
}
