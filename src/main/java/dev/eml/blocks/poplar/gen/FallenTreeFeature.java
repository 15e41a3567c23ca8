/*
 * Generates a stump at the origin and a log lying on the ground a short way from it, then runs the
 * configured decorators on each. The stump is placed and decorated first. A random horizontal
 * direction and length then define the fallen log. The log is placed only if every one of its
 * positions is free and it never overhangs for more than two blocks in a row. Failing to fit the
 * fallen log still counts as a successful generation, because the stump already stands.
 */
package dev.eml.blocks.poplar.gen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3481;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6017;

/**
 Places a stump and a fallen log lying beside it.
 Decoration at stump and along the log is delegated to tree decorators, so
 what grows there is config-driven and reusable.
 */
public class FallenTreeFeature extends class_3031<FallenTreeFeature.Config> {
    public record Config(
            class_4651 trunk,
            class_6017 logLength,
            List<class_4662> stumpDecorators,
            List<class_4662> logDecorators
    ) implements class_3037 {
        /**
         * The log length provider is limited to 0 to 16. A length of 0 yields a stump with no log.
         */
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_4651.field_24937.fieldOf("trunk_provider").forGetter(Config::trunk),
                class_6017.method_35004(0, 16).fieldOf("log_length").forGetter(Config::logLength),
                class_4662.field_24962.listOf().fieldOf("stump_decorators").forGetter(Config::stumpDecorators),
                class_4662.field_24962.listOf().fieldOf("log_decorators").forGetter(Config::logDecorators)
        ).apply(instance, Config::new));
    }

    public FallenTreeFeature() {
        super(Config.CODEC);
    }

    /**
     * A position counts as free when it is air or its block is in the tag checked here.
     */
    private static boolean free(class_5281 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        return state.method_26215() || state.method_26164(class_3481.field_44470);
    }

    private static boolean onGround(class_5281 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // The block below must have a solid upward face. Leaves or partial blocks do not count as
        // support.
        return level.method_8320(below).method_26206(level, below, class_2350.field_11036);
    }

    @Override
    public boolean method_13151(class_5821<Config> context) {
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();
        Config cfg = context.method_33656();
        class_2338 origin = context.method_33655();
        if (!free(level, origin) || !onGround(level, origin)) {
            return false;
        }
        // Flag 3 both updates neighbours and sends the change to clients.
        BiConsumer<class_2338, class_2680> setter = (pos, state) -> level.method_8652(pos, state, 3);

        setter.accept(origin, cfg.trunk.method_23455(random, origin));
        decorate(level, setter, random, Set.of(origin), cfg.stumpDecorators);

        class_2350 dir = class_2350.class_2353.field_11062.method_10183(random);
        int length = cfg.logLength.method_35008(random);

        // Look for a free, supported start a few blocks away, stepping down at most six times.
        class_2338.class_2339 start = origin.method_10079(dir, 2 + random.method_43048(2)).method_10084().method_25503();
        boolean found = false;
        for (int i = 0; i < 6; i++) {
            if (free(level, start) && onGround(level, start)) {
                found = true;
                break;
            }
            start.method_10098(class_2350.field_11033);
        }
        // Returning true here keeps the stump and its decorations even though no fallen log was
        // placed.
        if (!found) return true;

        List<class_2338> log = new ArrayList<>();
        int gap = 0;
        for (int i = 0; i < length; i++) {
            class_2338 p = start.method_10079(dir, i);
            if (!free(level, p)) return true;
            // Gap counts consecutive unsupported positions. For example, supported, air, air, air
            // reaches 3 at the fourth block and abandons the log.
            gap = onGround(level, p) ? 0 : gap + 1;
            if (gap > 2) return true;
            log.add(p);
        }

        // Blocks are written only after the whole path checks out, so an abandoned log leaves no
        // partial blocks.
        for (class_2338 p : log) {
            class_2680 s = cfg.trunk.method_23455(random, p);
            // Pillar-like blocks are turned to lie along the fall direction. Other states are
            // placed as the provider returns them.
            if (s.method_28498(class_2465.field_11459)) {
                s = s.method_11657(class_2465.field_11459, dir.method_10166());
            }
            setter.accept(p, s);
        }
        decorate(level, setter, random, new HashSet<>(log), cfg.logDecorators);
        return true;
    }

    private static void decorate(
            class_5281 level,
            BiConsumer<class_2338, class_2680> setter,
            class_5819 random,
            Set<class_2338> logs,
            List<class_4662> decorators
    ) {
        if (decorators.isEmpty()) return;
        // All decorators share one context that holds the given positions as logs and has no leaf
        // or root positions.
        class_4662.class_7402 decoratorCtx = new class_4662.class_7402(level, setter, random, logs, Set.of(), Set.of());
        for (class_4662 decorator : decorators) {
            decorator.method_23469(decoratorCtx);
        }
    }
}
