/*
 * Adds mining rules to the shears' tool component after it is built. It rebuilds the returned
 * class_9424 with two extra rules, keyed by block tags, and keeps the other two components as they
 * were.
 */
package dev.eml.blocks.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1820;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9424;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1820.class)
abstract class ShearsItemMixin {

    @Inject(method = "createToolProperties", at = @At("RETURN"), cancellable = true)
    private static void emlblocks$woolShapes(CallbackInfoReturnable<class_9424> cir) {
        class_9424 tool = cir.getReturnValue();
        // Copies the rules into an ArrayList so the new ones can be appended.
        List<class_9424.class_9425> rules = new ArrayList<>(tool.comp_2498());
        // Each tag name is resolved through method_60656 against the block registry field_41254,
        // so these are tags in that namespace. Each one is given mining speed 5.0f.
        for (String tag : new String[]{"wool_stairs", "wool_slabs"}) {
            rules.add(class_9424.class_9425.method_58433(
                    class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(tag)), 5.0f));
        }
        // A new class_9424 is built with the extended list, and comp_2499 and comp_2500 are
        // carried over from the original.
        cir.setReturnValue(new class_9424(rules, tool.comp_2499(), tool.comp_2500()));
    }
}
