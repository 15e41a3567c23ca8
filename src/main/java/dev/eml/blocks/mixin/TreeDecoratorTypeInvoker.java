/*
 * Invoker that exposes the class_4663 constructor, so a class_4663 can be built around any
 * MapCodec for a class_4662 subtype.
 */
package dev.eml.blocks.mixin;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_4662;
import net.minecraft.class_4663;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4663.class)
public interface TreeDecoratorTypeInvoker {

    @Invoker("<init>")
    static <P extends class_4662> class_4663<P> emlblocks$create(MapCodec<P> codec) {
        // Never runs: Mixin replaces this body with the constructor call.
        throw new AssertionError();
    }
}
