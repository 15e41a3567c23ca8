/*
 * Hands the entity-type id string through LegacyIds.remap before the lookup, so entities saved
 * under the old namespace load as their current types.
 */
package dev.eml.blocks.mixin;

import dev.eml.blocks.pale.LegacyIds;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1299.class)
abstract class EntityTypeLegacyIdsMixin {

    // Strings that are no id are left for the lookup to refuse.
    @ModifyVariable(method = "get", at = @At("HEAD"), argsOnly = true)
    private static String emlblocks$legacyId(String id) {
        class_2960 parsed = class_2960.method_12829(id);
        if (parsed == null) return id;
        class_2960 mapped = LegacyIds.remap(class_7924.field_41266, parsed);
        return mapped == parsed ? id : mapped.toString();
    }
}
