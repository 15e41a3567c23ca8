// Plain stand-in for Minecraft's server.world.ServerWorld (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.Predicate;

public class class_3218 extends class_1937 implements class_5281 { // server/world/ServerWorld
    private final class_3215 chunkManager = new class_3215(null);
    private final List<Object[]> ticks = new ArrayList<>();
    private final class_6762<class_2248> scheduler = (pos, block) -> ticks.stream().anyMatch(t -> t[0].equals(pos) && t[1] == block);

    public class_3218(net.minecraft.server.MinecraftServer server, class_5455.class_6890 registries) { super(false, registries); }

    /** A chunk is loaded the first time it is asked for: CHUNK_LOAD fires then. */
    @Override protected void onLoad(class_2818 chunk) { net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk); }

    /** Unloads the chunk and loads it back with its sections, as a saved chunk is read: CHUNK_LOAD fires. */
    public class_2818 reloadChunk(int x, int z) {
        class_2818 c = new class_2818(this, x, z);
        System.arraycopy(chunk(x, z).method_12006(), 0, c.method_12006(), 0, c.method_12006().length);
        chunks.put(((long) x << 32) ^ (z & 0xffffffffL), c);
        onLoad(c);
        return c;
    }

    public class_3215 method_14178() { return chunkManager; } // getChunkManager
    public class_6762<class_2248> method_14196() { return scheduler; } // getBlockTickScheduler
    public void method_29199(long t) { timeOfDay = t; } // setTimeOfDay

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { ticks.add(new Object[] {pos.method_10062(), block, time + delay}); }

    /** One game tick: due block ticks run their block's scheduledTick, then every entity ticks. */
    public void method_18765(java.util.function.BooleanSupplier keepRunning) { // tick
        time++; timeOfDay++;
        List<Object[]> due = ticks.stream().filter(t -> (long) t[2] <= time).toList();
        ticks.removeAll(due);
        for (Object[] t : due) {
            class_2338 pos = (class_2338) t[0];
            class_2680 state = method_8320(pos);
            if (state.method_27852((class_2248) t[1])) state.method_26209(this, pos, field_9229);
        }
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        events.add("particles " + count + " " + particle + " at " + x + ", " + y + ", " + z);
        return count;
    }

    /** Searches outward in steps for a column whose biome passes the test; noise biome sources are not rebuilt. */
    public Pair<class_2338, class_6880<class_1959>> method_42108(Predicate<class_6880<class_1959>> test, class_2338 origin, int radius, int horizontalStep, int verticalStep) { // locateBiome
        for (Map.Entry<class_2338, class_6880<class_1959>> e : biomes.entrySet())
            if (test.test(e.getValue()) && e.getKey().method_10262(new class_2338(origin.method_10263(), 0, origin.method_10260())) <= (double) radius * radius)
                return Pair.of(e.getKey(), e.getValue());
        return null;
    }
}
