/*
 * Adds an overworld surface rule through TerraBlender that swaps surface blocks for one fixed
 * block inside a patchy area of PoplarContent.DAPPLED_FOREST. The rule is a chain of nested
 * conditions, so every outer condition must hold before the innermost block rule applies.
 */
package dev.eml.blocks.poplar;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_5216;
import net.minecraft.class_5321;
import net.minecraft.class_6686;
import net.minecraft.class_7924;

import terrablender.api.SurfaceRuleManager;

final class DappledSurface {
    private DappledSurface() {}

    /**
     * The key names a noise-parameters entry, so that entry must exist in the loaded data for the
     * rule to resolve.
     */
    static final class_5321<class_5216.class_5487> NOISE = class_5321.method_29179(
            class_7924.field_41244, class_2960.method_60655("emlblocks", "dappled_patch"));

    static void register() {
        // The noise test passes where the sampled dappled_patch value is at least 0.4; raising it
        // shrinks the patches.
        class_6686.class_6708 rule = class_6686.method_39049(class_6686.method_39473(),
                class_6686.method_39049(class_6686.field_35222,
                        class_6686.method_39049(class_6686.method_39055(PoplarContent.DAPPLED_FOREST),
                                class_6686.method_39049(class_6686.method_39052(NOISE, 0.4),
                                        class_6686.method_39047(class_2246.field_10253.method_9564())))));
        // Priority 0 at the AFTER_BEDROCK stage sets where this rule sits among other mods'
        // default overworld rules.
        SurfaceRuleManager.addToDefaultSurfaceRulesAtStage(
                SurfaceRuleManager.RuleCategory.OVERWORLD,
                SurfaceRuleManager.RuleStage.AFTER_BEDROCK, 0, rule);
    }
}
