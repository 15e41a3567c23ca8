// Plain stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.launch.agent.Mods;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Mods::isLoaded;
    }

    boolean isModLoaded(String id);
}
