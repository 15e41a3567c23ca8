// Plain stand-in for Minecraft's entity.Entity (1.21.1, intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 implements class_1275, class_5568 { // entity/Entity
    private final class_1299<?> type;
    private class_1937 world;
    private class_243 pos = new class_243(0, 0, 0), velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private class_238 box = new class_238(0, 0, 0, 0, 0, 0);
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private boolean removed;
    private class_2561 customName;
    public int age;
    public boolean field_6007; // velocityDirty
    protected final class_2945 field_6011; // dataTracker

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type; this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
        method_5814(0, 0, 0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder); // initDataTracker
    protected abstract void method_5749(class_2487 nbt); // readCustomDataFromNbt
    protected abstract void method_5652(class_2487 nbt); // writeCustomDataToNbt

    public class_1299<?> method_5864() { return type; } // getType
    public class_1937 method_37908() { return world; } // getWorld
    public class_243 method_19538() { return pos; } // getPos
    public double method_23317() { return pos.field_1352; } // getX
    public double method_23318() { return pos.field_1351; } // getY
    public double method_23321() { return pos.field_1350; } // getZ
    @Override public class_2338 method_24515() { return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350); } // getBlockPos
    @Override public class_238 method_5829() { return box; } // getBoundingBox
    public void method_5857(class_238 b) { box = b; } // setBoundingBox
    public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); } // setPos
    public void method_5814(double x, double y, double z) { method_23327(x, y, z); box = method_33332(); } // setPosition
    public void method_24203(double x, double y, double z) { method_5814(x, y, z); } // refreshPositionAfterTeleport
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_36456(yaw); method_36457(pitch); method_5814(x, y, z); } // refreshPositionAndAngles
    protected class_238 method_33332() { return method_18377(method_18376()).method_30757(pos); } // calculateBoundingBox
    public void method_18382() { box = method_33332(); } // calculateDimensions
    public class_4050 method_18376() { return class_4050.field_18076; } // getPose
    public class_4048 method_18377(class_4050 pose) { return type.dimensions; } // getDimensions
    public float method_17681() { return method_18377(method_18376()).width(); } // getWidth
    public class_243 method_33571() { return pos.method_1019(new class_243(0, method_18377(method_18376()).eyeHeight(), 0)); } // getEyePos
    public class_243 method_18798() { return velocity; } // getVelocity
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); } // setVelocity
    public float method_36454() { return yaw; } // getYaw
    public void method_36456(float v) { yaw = v; } // setYaw
    public void method_36457(float v) { pitch = v; } // setPitch
    public class_2350 method_5735() { return class_2350.method_10139((int) Math.floor(yaw / 90.0 + 0.5)); } // getHorizontalFacing

    /**
     * The delta is ignored and the current angles are used; Minecraft interpolates pitch and yaw
     * between the last tick and this one.
     */
    public class_243 method_5828(float delta) { // getRotationVec
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    /**
     * Minecraft checks block collisions from move, not tick; here they run every tick, whether the
     * entity moved or not.
     */
    public void method_5773() { age++; checkBlockCollision(); } // tick

    /** Each block cell the box overlaps hears of the entity, as after a move. */
    protected void checkBlockCollision() {
        class_238 b = box;
        class_2338 lo = class_2338.method_49637(b.field_1323 + 1e-5, b.field_1322 + 1e-5, b.field_1321 + 1e-5), hi = class_2338.method_49637(b.field_1320 - 1e-5, b.field_1325 - 1e-5, b.field_1324 - 1e-5);
        if (lo.method_10263() > hi.method_10263() || lo.method_10264() > hi.method_10264() || lo.method_10260() > hi.method_10260()) return;
        for (class_2338 p : class_2338.method_10097(lo, hi)) world.method_8320(p).method_26178(world, p, this);
    }

    public boolean method_31481() { return removed; } // isRemoved
    public void method_31472() { removed = true; method_5772(); world.removeEntity(this); } // discard
    /**
     * Unlike Minecraft's removeAllPassengers, this also makes the entity leave its own vehicle.
     */
    public void method_5772() { new ArrayList<>(passengers).forEach(class_1297::method_5848); if (vehicle != null) method_5848(); } // removeAllPassengers

    /**
     * Minecraft's base Entity returns false here even when not invulnerable; this stub reports
     * true.
     */
    public boolean method_5643(class_1282 source, float amount) { return !method_5679(source); } // damage
    /**
     * Only removal counts here; Minecraft also checks the invulnerable flag and immunity to fire
     * or fall damage.
     */
    public boolean method_5679(class_1282 source) { return removed; } // isInvulnerableTo
    public boolean method_5698(class_1297 attacker) { return false; } // handleAttack
    public boolean method_5753() { return false; } // isFireImmune
    public void method_5747(float fallDistance, float multiplier, class_1282 source) { } // handleFallDamage
    public boolean method_21750() { return false; } // bypassesLandingEffects
    public float field_6017; // fallDistance

    /** Moves; a downward move stops on the top of the block collision boxes under the box, and a landing runs fall, then the block's onEntityLand. */
    public void method_5784(class_1313 type, class_243 mv) { // move
        // Unlike Minecraft, only downward motion meets blocks: sideways and upward moves pass
        // through them, and other entities never block.
        double dy = mv.field_1351;
        class_238 b = box.method_989(mv.field_1352, 0, mv.field_1350);
        if (dy < 0)
            for (class_2338 p : class_2338.method_10097(class_2338.method_49637(b.field_1323, b.field_1322 + dy, b.field_1321), class_2338.method_49637(b.field_1320 - 1e-7, b.field_1322, b.field_1324 - 1e-7)))
                for (class_238 q : world.method_8320(p).method_26220(world, p).method_1090()) {
                    q = q.method_996(p);
                    if (q.field_1320 > b.field_1323 && q.field_1323 < b.field_1320 && q.field_1324 > b.field_1321 && q.field_1321 < b.field_1324 && q.field_1325 <= b.field_1322 + 1e-7)
                        dy = Math.max(dy, q.field_1325 - b.field_1322);
                }
        method_5814(pos.field_1352 + mv.field_1352, pos.field_1351 + dy, pos.field_1350 + mv.field_1350);
        class_2338 landing = class_2338.method_49637(pos.field_1352, pos.field_1351 - 0.2, pos.field_1350);
        class_2680 state = world.method_8320(landing);
        method_5623(dy, dy != mv.field_1351, state, landing);
        if (dy != mv.field_1351) state.method_26204().method_9502(world, this);
    }

    protected void method_5623(double dy, boolean onGround, class_2680 state, class_2338 landing) { // fall
        if (onGround) {
            if (field_6017 > 0) state.method_26204().method_9554(world, state, landing, this, field_6017);
            field_6017 = 0;
        } else if (dy < 0) field_6017 -= (float) dy;
    }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interact
    /**
     * Minecraft's base Entity returns false; this stub lets any entity that is not removed be hit.
     */
    public boolean method_5863() { return !removed; } // canHit
    public float method_5871() { return 0; } // getTargetingMargin
    public boolean method_5810() { return false; } // isPushable
    protected boolean method_5638() { return true; } // shouldSetPositionOnLoad
    public boolean method_30948() { return false; } // isCollidable
    public boolean method_5822(boolean allowVehicles) { return true; } // canUsePortals
    public class_3419 method_5634() { return class_3419.field_15254; } // getSoundCategory
    public void method_5783(class_3414 sound, float volume, float pitch) { world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, method_5634(), volume, pitch); } // playSound
    public void method_32875(class_6880<class_5712> event, class_1297 emitter) { world.method_43275(emitter, event, pos); } // emitGameEvent
    public class_1799 method_31480() { return null; } // getPickBlockStack
    public class_2596<class_2602> method_18002(class_3231 entry) { return new class_2604(this, entry); } // createSpawnPacket

    public class_1542 method_5775(class_1799 stack) { // dropStack
        // Minecraft also drops nothing on the client and gives the item its default pickup delay;
        // this stub does neither.
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, stack);
        world.method_8649(item);
        return item;
    }

    // riding
    public List<class_1297> method_5685() { return passengers; } // getPassengerList
    public boolean method_5782() { return !passengers.isEmpty(); } // hasPassengers
    public class_1297 method_5854() { return vehicle; } // getVehicle
    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); } // canAddPassenger
    protected void method_5627(class_1297 passenger) { passengers.add(passenger); } // addPassenger
    protected void method_5793(class_1297 passenger) { passengers.remove(passenger); } // removePassenger

    public boolean method_5804(class_1297 entity) { // startRiding
        // Minecraft also refuses to ride itself or an entity whose vehicle chain leads back to it;
        // this stub lacks that check.
        if (entity == vehicle || !entity.method_5818(this)) return false;
        if (vehicle != null) method_5848();
        vehicle = entity;
        entity.method_5627(this);
        entity.method_24201(this);
        return true;
    }

    public void method_5848() { // stopRiding
        if (vehicle == null) return;
        class_1297 v = vehicle;
        vehicle = null;
        v.method_5793(this);
        if (this instanceof class_1309 living) {
            class_243 to = v.method_24829(living);
            method_5814(to.field_1352, to.field_1351, to.field_1350);
        }
    }

    public void method_24201(class_1297 passenger) { // updatePassengerPosition
        class_243 at = pos.method_1019(method_52533(passenger, passenger.method_18377(passenger.method_18376()), 1)).method_1019(passenger.method_55668(this).method_1021(-1));
        passenger.method_5814(at.field_1352, at.field_1351, at.field_1350);
    }

    protected class_243 method_52533(class_1297 passenger, class_4048 dims, float scale) { return new class_243(0, type.dimensions.height(), 0); } // getPassengerAttachmentPos
    public class_243 method_55668(class_1297 vehicle) { return new class_243(0, 0, 0); } // getVehicleAttachmentPos
    public class_243 method_24829(class_1309 passenger) { return new class_243(pos.field_1352, box.field_1325, pos.field_1350); } // updatePassengerForDismount

    // names and saving
    @Override public class_2561 method_5797() { return customName; } // getCustomName
    public void method_5665(class_2561 name) { customName = name; } // setCustomName

    public class_2487 method_5647(class_2487 nbt) { // writeNbt
        nbt.put("Pos", new double[] {pos.field_1352, pos.field_1351, pos.field_1350});
        nbt.put("Rotation", new float[] {yaw, pitch});
        // The name is saved as plain text; Minecraft saves it as JSON text and parses it back on
        // load.
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        method_5652(nbt);
        return nbt;
    }

    public boolean method_5662(class_2487 nbt) { // saveNbt
        if (removed) return false;
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        method_5647(nbt);
        return true;
    }

    public void method_5651(class_2487 nbt) { // readNbt
        if (nbt.get("Pos") instanceof double[] p && nbt.get("Rotation") instanceof float[] r) method_5808(p[0], p[1], p[2], r[0], r[1]);
        if (nbt.method_10573("CustomName", 8)) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        method_5749(nbt);
    }

    @Override public String toString() { return getClass().getSimpleName() + pos; }
}
