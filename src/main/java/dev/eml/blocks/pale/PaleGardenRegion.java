/*
 * Hooks into TerraBlender: when its initialisation callback fires, a PaleGardenRegion is
 * registered as an overworld region with weight 1, and PoplarContent then runs its own
 * TerraBlender setup. The region reuses the vanilla overworld biome layout but replaces
 * class_1972.field_9475 with the PALE_GARDEN key, so that biome takes every slot the replaced one
 * would have filled.
 */
package dev.eml.blocks.pale;

import com.mojang.datafixers.util.Pair;

import dev.eml.blocks.poplar.PoplarContent;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_7924;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public final class PaleGardenRegion extends Region implements TerraBlenderApi {
    static final class_5321<class_1959> PALE_GARDEN = class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("pale_garden"));

    public PaleGardenRegion() {
        super(class_2960.method_60655("palegardenbackport", "overworld"), RegionType.OVERWORLD, 1);
    }

    @Override
    public void onTerraBlenderInitialized() {
        Regions.register(new PaleGardenRegion());
        PoplarContent.terraBlender();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void addBiomes(class_2378<class_1959> registry, Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
        this.addModifiedVanillaOverworldBiomes(mapper, builder -> builder.replaceBiome(class_1972.field_9475, PALE_GARDEN));
    }
}
