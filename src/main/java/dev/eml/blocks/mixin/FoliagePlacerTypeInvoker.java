/*
 * Invoker that exposes the class_4648 constructor, so a class_4648 can be built around any
 * MapCodec for a class_4647 subtype.
 */
package dev.eml.blocks.mixin;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_4647;
import net.minecraft.class_4648;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4648.class)
public interface FoliagePlacerTypeInvoker {

    @Invoker("<init>")
    static <P extends class_4647> class_4648<P> emlblocks$create(MapCodec<P> codec) {
        // Never runs: Mixin replaces this body with the constructor call.
        throw new AssertionError();
    }
}
