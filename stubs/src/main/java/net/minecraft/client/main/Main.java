// Plain stand-in for Minecraft's client.main.Main (1.21.1; it keeps its name in intermediary): the
// server's boot, the client entrypoints, a resource reload, model loading, a level and the entity renderers.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.impl.launch.agent.Mods;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.WorldgenData;

public class Main {
    private static boolean booted;

    /** The server's boot, then the mods' client entrypoints; once per JVM. */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        MinecraftServer.boot();
        Mods.invoke("client", ClientModInitializer.class, m -> { log("entrypoint client: " + m.getClass().getName()); m.onInitializeClient(); });
    }

    /**
     * Unlike the game's client Main, which parses launch options and runs the client window, this
     * one takes only an optional first argument, read as a resource pack path, and prints what the
     * mods registered.
     */
    public static void main(String[] args) {
        boot();
        var blocks = class_7923.field_41175;
        List<String> layers = new ArrayList<>();
        for (class_2248 b : blocks) if (BlockRenderLayerMap.INSTANCE.get(b) != null) layers.add(blocks.method_10221(b).method_12832() + "=" + BlockRenderLayerMap.INSTANCE.get(b).name());
        log("render layers: " + layers);

        Path pack = args.length > 0 ? Path.of(args[0]) : null;
        ResourceManagerHelper.get(class_3264.field_14188).reload(new class_3300.Assets(pack));
        log("resource reload (client resources) over the class path" + (pack == null ? "" : " and " + pack));

        // Models: no model JSON is read, so every baked model is an empty one; the plugins may wrap it.
        RendererAccess.INSTANCE.registerRenderer(MaterialFinder::new);
        var afterBake = ModelLoadingPlugin.load().invoker();
        class_1087 empty = (state, face, random) -> List.of();
        int models = 0;
        List<String> wrapped = new ArrayList<>();
        for (class_2248 b : blocks) {
            class_2960 id = blocks.method_10221(b);
            List<class_1091> ids = new ArrayList<>();
            for (class_2680 s : b.field_10647.method_11662()) ids.add(new class_1091(id, variant(s)));
            ids.add(new class_1091(id, "inventory"));
            for (class_1091 mid : ids) {
                models++;
                ModelModifier.AfterBake.Context ctx = () -> mid;
                class_1087 m = afterBake.modifyModelAfterBake(empty, ctx);
                if (m != empty) wrapped.add(mid.comp_2875() + "#" + mid.method_4740() + " -> " + m.getClass().getSimpleName());
            }
        }
        log("models baked: " + models + ", wrapped after bake: " + wrapped);

        var registries = new class_5455.Simple();
        WorldgenData.load(registries);
        var world = new class_638(registries);
        class_310.method_1551().field_1687 = world;
        var biomes = registries.method_30530(class_7924.field_41236);
        var litter = blocks.method_10223(class_2960.method_60656("leaf_litter"));
        var tint = ColorProviderRegistry.BLOCK.get(litter);
        int x = 0;
        for (String name : new String[] {"pale_garden", "dappled_forest"}) {
            world.biomes.put(new class_2338(x, 0, 0), biomes.method_40290(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(name))));
            log("leaf litter tint in " + name + " at " + x + " 64 0: " + (tint == null ? "no colour provider" : String.format("#%06X", tint.method_1697(litter.method_9564(), world, new class_2338(x, 64, 0), 0) & 0xFFFFFF)));
            x += 16;
        }

        var ctx = new class_5617.class_5618();
        for (class_1299<?> type : class_7923.field_41177) {
            var factory = EntityRendererRegistry.get(type);
            if (factory == null) continue;
            class_897<?> renderer = factory.method_32166(ctx);
            log("entity renderer " + class_7923.field_41177.method_10221(type) + ": " + renderer.getClass().getSimpleName() + texture(renderer, type.method_5883(world)));
        }
        log("done");
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1297> String texture(class_897<T> renderer, class_1297 entity) {
        return entity == null ? "" : ", texture " + renderer.method_3931((T) entity);
    }

    private static String variant(class_2680 state) {
        List<String> parts = new ArrayList<>();
        state.method_11656().forEach((p, v) -> parts.add(p.method_11899() + "=" + (v instanceof class_3542 s ? s.method_15434() : v)));
        return String.join(",", parts);
    }

    static void log(String line) { System.out.println("[client] " + line); }
}
