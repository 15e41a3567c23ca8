/*
 * Mixin accessor that reads and replaces the validBlocks set on class_2591, the set of class_2248
 * blocks that a type holds.
 */
package dev.eml.blocks.mixin;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2591.class)
public interface BlockEntityTypeAccessor {

    @Accessor("validBlocks")
    Set<class_2248> emlblocks$getValidBlocks();

    @Mutable
    @Accessor("validBlocks")
    void emlblocks$setValidBlocks(Set<class_2248> validBlocks);
}
