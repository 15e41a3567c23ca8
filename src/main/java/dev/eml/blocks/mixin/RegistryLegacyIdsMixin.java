/*
 * Hands the id of every lookup by id or key through LegacyIds.remap with the registry's own key,
 * so ids saved under the old namespace resolve to their current entries.
 */
package dev.eml.blocks.mixin;

import dev.eml.blocks.pale.LegacyIds;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_2370.class)
abstract class RegistryLegacyIdsMixin {

    @SuppressWarnings("unchecked")
    private class_5321<? extends class_2378<Object>> emlblocks$key() {
        return ((class_2378<Object>) (Object) this).method_30517();
    }

    // A null id is passed on as it is: the lookup answers it as it always did.
    @ModifyVariable(method = {"get", "containsId"}, at = @At("HEAD"), argsOnly = true)
    private class_2960 emlblocks$legacyId(class_2960 id) {
        return id == null ? null : LegacyIds.remap(emlblocks$key(), id);
    }

    @ModifyVariable(method = "getEntry", at = @At("HEAD"), argsOnly = true)
    private class_5321<Object> emlblocks$legacyKey(class_5321<Object> key) {
        class_2960 id = LegacyIds.remap(emlblocks$key(), key.method_29177());
        return id == key.method_29177() ? key : class_5321.method_29179(emlblocks$key(), id);
    }
}
