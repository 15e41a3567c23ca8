// Plain stand-in for Minecraft's world.World (1.21.1, intermediary name).
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

/** Blocks in 16 x 16 chunk columns, entities in a list, a tick scheduler and time of day. */
public abstract class class_1937 implements class_1936 { // world/World
    public final class_5819 field_9229 = class_5819.method_43047(); // random
    public final boolean field_9236; // isClient
    protected final Map<Long, class_2818> chunks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected final class_1928 gameRules = new class_1928();
    protected final class_5455.class_6890 registries;
    protected class_2874 dimension = new class_2874(true);
    public class_1267 difficulty = class_1267.field_5802;
    public final Map<class_2338, class_6880<class_1959>> biomes = new HashMap<>();
    public class_6880<class_1959> defaultBiome;
    protected long time, timeOfDay;
    /** What the world said: sounds, game events, world events and particles, one line each. */
    public final List<String> events = new ArrayList<>();

    protected class_1937(boolean client, class_5455.class_6890 registries) { field_9236 = client; this.registries = registries; }

    public class_2818 chunk(int x, int z) {
        long key = ((long) x << 32) ^ (z & 0xffffffffL);
        class_2818 c = chunks.get(key);
        if (c == null) {
            chunks.put(key, c = new class_2818(this, x, z));
            onLoad(c);
        }
        return c;
    }

    protected void onLoad(class_2818 chunk) { }

    /**
     * Status and create are ignored and a missing chunk is always made, where Minecraft can give
     * null when create is false.
     */
    @Override public class_2791 method_8402(int x, int z, class_2806 status, boolean create) { return chunk(x, z); }
    @Override public class_2680 method_8320(class_2338 pos) { return chunk(pos.method_10263() >> 4, pos.method_10260() >> 4).method_8320(pos); }
    @Override public boolean method_16358(class_2338 pos, Predicate<class_2680> test) { return test.test(method_8320(pos)); }
    @Override public class_2874 method_8597() { return dimension; }
    public void setDimension(class_2874 d) { dimension = d; }
    @Override public boolean method_8608() { return field_9236; }
    /**
     * Biomes are looked up by column with y set to 0, while Minecraft keeps them per 4 x 4 x 4
     * cell.
     */
    @Override public class_6880<class_1959> method_23753(class_2338 pos) { return biomes.getOrDefault(new class_2338(pos.method_10263(), 0, pos.method_10260()), defaultBiome); }
    @Override public class_5455 method_30349() { return registries; }
    @Override public class_5819 method_8409() { return field_9229; }
    @Override public class_1267 method_8407() { return difficulty; }
    public class_1928 method_8450() { return gameRules; } // getGameRules
    public class_8109 method_48963() { return new class_8109(); } // getDamageSources
    /**
     * Judged from timeOfDay alone, unlike Minecraft, which uses ambient darkness and gives false
     * in fixed-time dimensions.
     */
    public boolean method_8530() { long t = timeOfDay % 24000; return t < 13000 || t >= 23000; } // isDay
    /**
     * Does nothing here, where Minecraft recomputes the darkness that its isDay reads.
     */
    public void method_8533() { } // calculateAmbientDarkness

    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); } // setBlockState

    /** Writes the state; with flag 2 each neighbour's getStateForNeighborUpdate answer is written back. */
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_31606(pos)) return false;
        class_2680 old = chunk(pos.method_10263() >> 4, pos.method_10260() >> 4).set(pos.method_10062(), state);
        if (old == state) return false;
        // Any change drops and remakes the block entity, even between two states of one block,
        // whereas Minecraft keeps a fitting one.
        blockEntities.remove(pos);
        for (class_2591<?> type : class_7923.BLOCK_ENTITY_TYPE)
            if (type.method_20526(state)) blockEntities.put(pos.method_10062(), type.method_11032(pos.method_10062(), state));
        if ((flags & 2) != 0)
            for (class_2350 d : class_2350.values()) {
                class_2338 np = pos.method_10093(d);
                class_2680 n = method_8320(np);
                class_2680 updated = n.method_26191(d.method_10153(), state, this, np, pos);
                if (updated != n) method_8652(np, updated, flags & ~1);
            }
        return true;
    }

    /** Also no hard-collidable entity (a boat) other than the one asking overlaps the box. */
    @Override public boolean method_8587(class_1297 entity, class_238 box) {
        return class_1936.super.method_8587(entity, box) && method_8333(entity, box, class_1297::method_30948).isEmpty();
    }

    @Override public boolean method_8649(class_1297 entity) { entities.add(entity); return true; }
    public void removeEntity(class_1297 entity) { entities.remove(entity); }
    public List<class_1297> entities() { return entities; }

    @Override public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities) if (e != except && !e.method_31481() && e.method_5829().method_994(box) && (predicate == null || predicate.test(e))) out.add(e);
        return out;
    }

    @Override public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { events.add("sound " + sound.id() + " at " + pos.method_23854()); }
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { events.add("sound " + sound.id() + " at " + x + ", " + y + ", " + z); } // playSound
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean distance) { method_43128(null, x, y, z, sound, category, volume, pitch); } // playSound
    @Override public void method_20290(int event, class_2338 pos, int data) { events.add("world event " + event + " at " + pos.method_23854()); }
    @Override public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) { events.add("game event " + event.comp_349().name() + " at " + pos.method_23854()); }
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { events.add("particle " + particle + " at " + x + ", " + y + ", " + z); } // addParticle
}
