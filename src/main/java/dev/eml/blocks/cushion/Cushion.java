/*
 * Implements a cushion entity that carries at most one passenger, with a 0.999-wide, 0.249-tall
 * box centered on its position and a color stored as a byte in the COLOR slot. method_6888
 * recomputes its answer from the world on every call through hasSupport and fullyCovered, the same
 * static checks CushionItem runs before spawning one. method_5643 and method_5773 share lavaHealth
 * and lavaCooldown to meter lava hits, and breaking drops stack(), which carries the color item
 * and any custom name.
 */
package dev.eml.blocks.cushion;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2487;
import net.minecraft.class_2495;
import net.minecraft.class_259;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3231;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4048;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_8111;
import net.minecraft.class_9334;
import net.minecraft.class_9691;

public class Cushion extends class_9691 {
    private static final class_2940<Byte> COLOR = class_2945.method_12791(Cushion.class, class_2943.field_13319);

    static final double HEIGHT = 0.249;
    /**
     * Just under 1, so a cushion centered at x = 10.5 spans 10.0005 to 10.9995 and every block
     * scan over its footprint stays in one column.
     */
    static final double WIDTH = 0.999;
    static final double SEAT = 0.25; // rider seat height

    /**
     * Lava-only pool: at a steady 4.0 per counted hit, the fifth hit takes it from 4 to 0, and
     * only that hit reaches super.
     */
    private float lavaHealth = 20.0f;
    /**
     * Set to 10 by each counted lava hit and lowered once per method_5773 call; lava hits arriving
     * while it is above 0 are dropped.
     */
    private int lavaCooldown;

    public Cushion(class_1299<? extends Cushion> type, class_1937 level) {
        super(type, level);
    }

    Cushion(class_1937 level, class_243 at, class_1767 color, float yaw) {
        // The 1.0E-4 lift matches method_5814, so a hit height of 63.99995 still yields block 64
        // rather than 63.
        super(CushionContent.CUSHION, level, class_2338.method_49637(at.field_1352, at.field_1351 + 1.0E-4, at.field_1350));
        setColor(color);
        method_36456(yaw);
        method_5814(at.field_1352, at.field_1351, at.field_1350);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(COLOR, (byte) class_1767.field_7952.method_7789());
    }

    public class_1767 getColor() {
        return class_1767.method_7791(field_6011.method_12789(COLOR));
    }

    void setColor(class_1767 color) {
        field_6011.method_12778(COLOR, (byte) color.method_7789());
    }

    @Override
    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
        // Same lift as the constructor; method_6895 then rebuilds the box so it never lags behind
        // the new position.
        field_51589 = class_2338.method_49637(x, y + 1.0E-4, z);
        method_6895();
        field_6007 = true;
    }

    @Override
    protected void method_6895() {
        // Must stay identical to the box in method_33332, or the shape given to method_5857 and
        // the one returned there would differ.
        class_243 p = method_19538();
        method_5857(new class_238(p.field_1352 - WIDTH / 2, p.field_1351, p.field_1350 - WIDTH / 2,
                                  p.field_1352 + WIDTH / 2, p.field_1351 + HEIGHT, p.field_1350 + WIDTH / 2));
    }

    @Override
    protected class_238 method_33332() {
        class_243 p = method_19538();
        return new class_238(p.field_1352 - WIDTH / 2, p.field_1351, p.field_1350 - WIDTH / 2,
                             p.field_1352 + WIDTH / 2, p.field_1351 + HEIGHT, p.field_1350 + WIDTH / 2);
    }

    @Override
    public void method_18382() {
    }

    @Override
    protected boolean method_5638() {
        return false;
    }

    @Override
    public boolean method_6888() {
        // True only while something lies under the footprint and not every block in the box passes
        // fullyCovered's test.
        return hasSupport(method_37908(), method_19538()) && !fullyCovered(method_37908(), method_5829());
    }

    // the shape a block offers as support: its collision shape for blocks in
    // CushionContent.USES_COLLISION_SHAPE, otherwise its outline shape

    static class_265 restingShape(class_1937 level, class_2338 p) {
        class_2680 s = level.method_8320(p);
        return s.method_26164(CushionContent.USES_COLLISION_SHAPE)
                ? s.method_26220(level, p) : s.method_26172(level, p, class_3726.method_16194());
    }

    static boolean hasSupport(class_1937 level, class_243 at) {
        // Probe slab 0.0099 thick ending 1.0E-4 below the given height: at y = 64.0 it spans 63.99
        // to 63.9999, so only blocks at y 63 are read.
        class_238 under = new class_238(at.field_1352 - WIDTH / 2, at.field_1351 - 0.01, at.field_1350 - WIDTH / 2,
                                        at.field_1352 + WIDTH / 2, at.field_1351 - 1.0E-4, at.field_1350 + WIDTH / 2);
        for (class_2338 p : class_2338.method_10097(class_2338.method_49637(under.field_1323, under.field_1322, under.field_1321),
                                                   class_2338.method_49637(under.field_1320, under.field_1325, under.field_1324))) {
            class_265 shape = restingShape(level, p);
            // Each non-empty resting shape is moved by p's coordinates and tested against the
            // probe with method_1074; the first pass returns true.
            if (!shape.method_1110() && class_259.method_1074(shape.method_1096(p.method_10263(), p.method_10264(), p.method_10260()),
                                                          class_259.method_1078(under), class_247.field_16896)) return true;
        }
        return false;
    }

    /**
     * Max corners are pulled in by 1.0E-6 so a top edge landing exactly on 64.0 does not add the
     * block above. A single position where method_26228 or the method_9614 check on its collision
     * shape fails returns false.
     */
    static boolean fullyCovered(class_1937 level, class_238 box) {
        for (class_2338 p : class_2338.method_10097(class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321),
                                                   class_2338.method_49637(box.field_1320 - 1.0E-6, box.field_1325 - 1.0E-6, box.field_1324 - 1.0E-6))) {
            class_2680 s = level.method_8320(p);
            if (!(s.method_26228(level, p) && class_2248.method_9614(s.method_26220(level, p)))) return false;
        }
        return true;
    }

    @Override
    public boolean method_5698(class_1297 attacker) {
        // True for any class_1657 whose method_7294 is false even where super says no, though
        // method_5643 refuses damage sourced from those same players.
        return attacker instanceof class_1657 p && !p.method_7294() || super.method_5698(attacker);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        if (source.method_5529() instanceof class_1657 p && !p.method_7294()) return false;
        // Only this branch can absorb damage without forwarding: it returns false until lavaHealth
        // reaches 0 or below, then falls through with that hit's amount. Nothing is counted during
        // the cooldown or when field_9236 is true.
        if (source.method_49708(class_8111.field_42338)) { // lava
            if (lavaCooldown > 0 || method_37908().field_9236) return false;
            lavaCooldown = 10;
            lavaHealth -= amount;
            if (lavaHealth > 0.0f) return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (lavaCooldown > 0) lavaCooldown--;
    }

    @Override
    public boolean method_5753() {
        return false;
    }

    @Override
    public void method_6889(class_1297 breaker) {
        method_5783(CushionContent.BREAK, 1.0f, 1.0f);
        method_32875(class_5712.field_28165, breaker);
        // The sound and event above happen regardless; no item drops when game rule field_19393 is
        // off or the breaker is a class_1657 with method_56992 true.
        if (!method_37908().method_8450().method_8355(class_1928.field_19393)) return;
        if (breaker instanceof class_1657 p && p.method_56992()) return;
        method_5775(stack());
    }

    class_1799 stack() {
        class_1799 s = new class_1799(CushionContent.item(getColor()));
        // Unlike method_31480, this copies the custom name into field_49631 when method_16914 is
        // true.
        if (method_16914()) s.method_57379(class_9334.field_49631, method_5797());
        return s;
    }

    @Override
    public class_1799 method_31480() {
        return new class_1799(CushionContent.item(getColor()));
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Returns field_5811 when the player's method_21823 or this cushion's method_5782 is true;
        // where field_9236 is false the result depends on whether method_5804 accepted the player.
        if (player.method_21823() || method_5782()) return class_1269.field_5811;
        if (!method_37908().field_9236) return player.method_5804(this) ? class_1269.field_21466 : class_1269.field_5811;
        return class_1269.field_5812;
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // At most one passenger: accepted only while method_5685 is empty.
        return method_5685().isEmpty();
    }

    @Override
    protected void method_5627(class_1297 passenger) {
        super.method_5627(passenger);
        if (!method_37908().field_9236) {
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(),
                                       CushionContent.SIT, class_3419.field_15254, 1.0f, 1.0f);
        }
    }

    @Override
    protected void method_5793(class_1297 passenger) {
        super.method_5793(passenger);
        // GET_UP is also suppressed whenever method_31481 is true.
        if (!method_37908().field_9236 && !method_31481()) {
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(),
                                       CushionContent.GET_UP, class_3419.field_15254, 1.0f, 1.0f);
        }
    }

    @Override
    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scale) {
        // Fixed regardless of passenger size or scale; SEAT 0.25 sits 0.001 above the 0.249 box
        // top.
        return new class_243(0.0, SEAT, 0.0);
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        // Tries the top center first: the passenger's box for its current method_18376 pose is
        // moved there, and super decides only if method_8587 rejects it.
        class_243 top = new class_243(method_23317(), method_5829().field_1325, method_23321());
        class_238 box = passenger.method_18377(passenger.method_18376()).method_30757(top);
        return method_37908().method_8587(passenger, box) ? top : super.method_24829(passenger);
    }

    @Override
    public boolean method_5822(boolean allowPassengers) {
        return false;
    }

    @Override
    public boolean method_30948() {
        return false;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public void method_5652(class_2487 tag) {
        // Only field_51589 and the color name are written here; lavaHealth and lavaCooldown are
        // not saved.
        tag.method_10566("block_pos", new class_2495(new int[]{field_51589.method_10263(), field_51589.method_10264(), field_51589.method_10260()}));
        tag.method_10582("color", getColor().method_15434());
    }

    @Override
    public void method_5749(class_2487 tag) {
        // Tag type 11 is an int array; another type or a length other than 3 leaves field_51589
        // unchanged, and an unknown color name falls back to field_7952.
        if (tag.method_10573("block_pos", 11)) {
            int[] p = tag.method_10561("block_pos");
            if (p.length == 3) field_51589 = new class_2338(p[0], p[1], p[2]);
        }
        setColor(class_1767.method_7793(tag.method_10558("color"), class_1767.field_7952));
    }

    @Override
    public class_2596<class_2602> method_18002(class_3231 entity) {
        return new class_2604(this, entity);
    }

    void placed(class_3218 level, class_1297 placer) {
        // Called by CushionItem after spawning: PLACE uses category field_15245 rather than
        // field_15254, and the placer passed to method_32875 may be null.
        level.method_43128(null, method_23317(), method_23318(), method_23321(),
                           CushionContent.PLACE, class_3419.field_15245, 1.0f, 1.0f);
        method_32875(class_5712.field_28738, placer);
    }
}
