/*
 * Intercepts each surface-biome entry before it is added and rewrites only one forest cell. It
 * matches the cell by comparing the incoming temperature and humidity parameters against the
 * shadowed arrays. It then emits two entries in place of one through the shadowed method_38187 and
 * cancels the original call.
 */
package dev.eml.blocks.mixin;

import com.mojang.datafixers.util.Pair;

import dev.eml.blocks.poplar.PoplarContent;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Splits the forest's humidity band at the second temperature and third humidity
 * parameters: the lower half stays forest, the upper half becomes dappled forest.
 */
@Mixin(class_6554.class)
public abstract class OverworldBiomeBuilderMixin {

    /**
     * Indexed by the temperature parameter; element 1 picks the cell to rewrite.
     */
    @Shadow
    @Final
    private class_6544.class_6546[] field_34505;
    /**
     * Indexed by the humidity parameter; element 2 picks the cell to rewrite.
     */
    @Shadow
    @Final
    private class_6544.class_6546[] field_34506;

    @Shadow
    protected abstract void method_38187(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> consumer,
                                         class_6544.class_6546 temperature, class_6544.class_6546 humidity,
                                         class_6544.class_6546 continentalness, class_6544.class_6546 erosion,
                                         class_6544.class_6546 weirdness, float offset, class_5321<class_1959> biome);

    /**
     * Runs at HEAD and is cancellable, so the rewrite fully replaces the original entry and does
     * not add to it.
     */
    @Inject(method = "addSurfaceBiome", at = @At("HEAD"), cancellable = true)
    private void emlblocks$dappledBelt(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> consumer,
                                       class_6544.class_6546 temperature, class_6544.class_6546 humidity,
                                       class_6544.class_6546 continentalness, class_6544.class_6546 erosion,
                                       class_6544.class_6546 weirdness, float offset, class_5321<class_1959> biome,
                                       CallbackInfo ci) {
        boolean forest = biome == class_1972.field_9409;
        // Every call that does not match this exact biome, temperature and humidity returns here
        // and continues into the original method unchanged.
        if (!forest || !temperature.equals(field_34505[1]) || !humidity.equals(field_34506[2])) return;
        // The humidity bounds are turned back into floats through method_38666 so they can be
        // averaged.
        float min = class_6544.method_38666(humidity.comp_103());
        float max = class_6544.method_38666(humidity.comp_104());
        // Midpoint of the band. If the bounds were 0.1 and 0.3, middle is 0.2, giving forest on
        // [0.1, 0.2] and dappled forest on [0.2, 0.3].
        float middle = (min + max) / 2f;
        // Continentalness, erosion, weirdness and offset pass through as they are, so the two
        // halves only split the band along humidity.
        method_38187(consumer, temperature, class_6544.class_6546.method_38121(min, middle),
                continentalness, erosion, weirdness, offset, class_1972.field_9409);
        // The halved ranges no longer equal field_34506[2], and this biome is not forest, so the
        // check above will not match these entries again.
        method_38187(consumer, temperature, class_6544.class_6546.method_38121(middle, max),
                continentalness, erosion, weirdness, offset,
                PoplarContent.DAPPLED_FOREST);
        // Without cancelling, the original full-band forest entry would also be added on top of
        // the two halves.
        ci.cancel();
    }
}
