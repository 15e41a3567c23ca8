/*
 * Accessor that replaces the boatResources map on class_881, which pairs each
 * class_1690.class_1692 with a class_2960 and a class_4595 model.
 */
package dev.eml.blocks.mixin.client;

import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_4595;
import net.minecraft.class_881;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_881.class)
public interface BoatRendererAccessor {

    @Mutable
    @Accessor("boatResources")
    void emlblocks$setBoatResources(Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> boatResources);
}
