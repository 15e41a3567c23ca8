/*
 * Invoker that exposes the class_5142 constructor, so a class_5142 can wrap a MapCodec for any
 * class_5141 subtype.
 */
package dev.eml.blocks.mixin;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_5141;
import net.minecraft.class_5142;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_5142.class)
public interface TrunkPlacerTypeInvoker {

    @Invoker("<init>")
    static <P extends class_5141> class_5142<P> emlblocks$create(MapCodec<P> codec) {
        // Never runs: Mixin replaces this body with the constructor call.
        throw new AssertionError();
    }
}
