// Plain stand-in for Minecraft's server.MinecraftServer (1.21.1; it keeps its name in intermediary), with
// the launch that Fabric Loader and the game's main run: registries, entrypoints, tabs, overworld, start.
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.impl.launch.agent.Mods;
import net.minecraft.*;
import terrablender.api.TerraBlenderApi;

public class MinecraftServer {
    private static boolean booted;
    private final class_5455.class_6890 registries = new class_5455.Simple();
    private final class_3218 overworld;
    private final class_1863 recipes = new class_1863();
    private boolean running = true;

    MinecraftServer() {
        WorldgenData.load(registries);
        overworld = new class_3218(this, registries);
    }

    /** Vanilla registries, then the mods' main and terrablender entrypoints and the creative tabs; once per JVM. */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        class_1792 air = class_1802.field_8162;
        Object types = class_1299.field_6077;
        Object signs = class_2591.field_11911;
        Object placers = java.util.List.of(class_5142.DARK_OAK, class_4648.DARK_OAK);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60656("cherry_leaves"), new class_2400(false) { });
        log("registries: " + class_7923.field_41175.method_10235().size() + " blocks, " + class_7923.field_41178.method_10235().size()
                + " items, " + class_7923.field_41177.method_10235().size() + " entity types, feature " + class_7923.field_41144.method_10221(class_3031.field_24134));
        Mods.invoke("main", ModInitializer.class, m -> { log("entrypoint main: " + m.getClass().getName()); m.onInitialize(); });
        Mods.invoke("terrablender", TerraBlenderApi.class, m -> { log("entrypoint terrablender: " + m.getClass().getName()); m.onTerraBlenderInitialized(); });
        class_7706.build();
        class_7706.GROUPS.forEach((k, g) -> log("creative tab " + k.method_29177().method_12832() + ": " + g.entries().size() + " entries"));
        log("after the mods: " + class_7923.field_41175.method_10235().size() + " blocks, " + class_7923.field_41178.method_10235().size() + " items");
    }

    /** Creates the overworld, fires SERVER_STARTED, then loads the 3 x 3 spawn chunks (CHUNK_LOAD). */
    public static MinecraftServer start() {
        boot();
        MinecraftServer server = new MinecraftServer();
        log("overworld created; worldgen: " + server.registries.method_30530(class_7924.field_41236).method_10235().size() + " biomes, "
                + server.registries.method_30530(class_7924.field_41239).method_10235().size() + " configured features");
        // SERVER_STARTED fires here before any spawn chunk loads, whereas in the game the spawn
        // region is prepared during server setup, ahead of that event.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        log("SERVER_STARTED fired");
        if (server.running) {
            for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) server.overworld.method_8402(x, z, class_2806.field_12803, true);
            log("spawn chunks loaded: 9");
        }
        return server;
    }

    public boolean isRunning() { return running; }
    /**
     * The wait argument is ignored and no thread is joined, unlike the game's stop, which waits
     * for the server thread when asked.
     */
    public void method_3747(boolean wait) { running = false; log("stop requested"); } // stop
    public class_1863 method_3772() { return recipes; } // getRecipeManager
    /**
     * A new loader is made on each call, while the game returns the one held by the server's
     * loaded data packs.
     */
    public class_2989 method_3851() { return new class_2989(); } // getAdvancementLoader
    public class_3218 method_30002() { return overworld; } // getOverworld
    public class_5455.class_6890 method_30611() { return registries; } // getRegistryManager

    static void log(String line) { System.out.println("[server] " + line); }

    public static void main(String[] args) {
        start().method_3747(false);
        log("stopped");
    }
}
