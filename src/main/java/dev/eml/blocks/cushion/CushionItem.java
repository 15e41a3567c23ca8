/*
 * Turns a use on a block's top face into a spawned Cushion of this item's color. method_7884
 * resolves the aimed hit, centers the spot on that block's column, and asks canPlace, which reuses
 * Cushion's box size and Cushion.hasSupport; only a class_3218 level actually creates the entity,
 * and one item is consumed.
 */
package dev.eml.blocks.cushion;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4770;

public class CushionItem extends class_1792 {
    private final class_1767 color;

    public CushionItem(class_1767 color, class_1792.class_1793 properties) {
        super(properties);
        this.color = color;
    }

    public class_1767 color() {
        return color;
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 level = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        // Starts from the context's own hit, which the tag branch below may replace.
        class_3965 hit = new class_3965(ctx.method_17698(), ctx.method_8038(), ctx.method_8037(), ctx.method_17699());
        // clicked block is in USES_COLLISION_SHAPE: re-trace against collision shapes
        // to find the surface the player is actually aiming at
        if (player != null && level.method_8320(ctx.method_8037()).method_26164(CushionContent.USES_COLLISION_SHAPE)) {
            class_243 eye = player.method_33571();
            class_243 end = eye.method_1019(player.method_5828(1.0f).method_1021(player.method_55754()));
            // The re-trace runs from the eye along the look vector scaled by method_55754; any
            // result type other than field_1332 ends the use with field_5814.
            hit = level.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
            if (hit.method_17783() != class_239.class_240.field_1332) return class_1269.field_5814;
        }
        // Only the field_11036 face is accepted.
        if (hit.method_17780() != class_2350.field_11036) return class_1269.field_5814;

        class_2338 col = hit.method_17777();
        // Centers on the hit block's column but keeps the exact hit height: a hit at y 64.0 on
        // block (10, 63, -4) gives (10.5, 64.0, -3.5).
        class_243 at = new class_243(col.method_10263() + 0.5, hit.method_17784().field_1351, col.method_10260() + 0.5);
        if (!canPlace(level, at)) return class_1269.field_5814;

        if (level instanceof class_3218 server) {
            // Yaw is the player's method_5735 value through method_10144, or 0.0 with no player.
            float yaw = player != null ? player.method_5735().method_10144() : 0.0f;
            Cushion cushion = new Cushion(level, at, color, yaw);
            class_1799 stack = ctx.method_8041();
            // The method_48009 consumer is applied before method_8649 adds the cushion, then
            // placed() and the stack decrement follow.
            class_1299.method_48009(server, stack, player).accept(cushion);
            server.method_8649(cushion);
            cushion.placed(server, player);
            stack.method_57008(1, player);
        }
        // Both sides report through method_29236 with field_9236, though only a class_3218 level
        // spawned anything.
        return class_1269.method_29236(level.field_9236);
    }

    static boolean canPlace(class_1937 level, class_243 at) {
        class_238 box = new class_238(at.field_1352 - Cushion.WIDTH / 2, at.field_1351, at.field_1350 - Cushion.WIDTH / 2,
                                      at.field_1352 + Cushion.WIDTH / 2, at.field_1351 + Cushion.HEIGHT, at.field_1350 + Cushion.WIDTH / 2);
        // can't place in fire
        class_2338 space = class_2338.method_49637(at.field_1352, at.field_1351 + 1.0E-4, at.field_1350);
        if (level.method_8320(space).method_26204() instanceof class_4770) return false;
        // blocks whose collision shape overlaps the box block placement
        for (class_2338 p : class_2338.method_10097(class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321),
                                                   class_2338.method_49637(box.field_1320 - 1.0E-6, box.field_1325 - 1.0E-6, box.field_1324 - 1.0E-6))) {
            class_2680 s = level.method_8320(p);
            if (s.method_26228(level, p) && s.method_26220(level, p).method_1107().method_996(p).method_994(box.method_1011(1.0E-4)))
                return false;
        }
        // no overlapping cushions
        if (!level.method_18467(Cushion.class, box.method_1011(1.0E-3)).isEmpty()) return false;
        // the footprint must rest on something
        return Cushion.hasSupport(level, at);
    }
}
