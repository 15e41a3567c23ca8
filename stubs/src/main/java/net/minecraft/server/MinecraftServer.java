// Plain stand-in for Minecraft's server.MinecraftServer (1.21.1; it keeps its name in intermediary).
package net.minecraft.server;

import net.minecraft.class_1863;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_5455;

public class MinecraftServer {
    public void method_3747(boolean wait) { } // stop
    public class_1863 method_3772() { return null; } // getRecipeManager
    public class_2989 method_3851() { return null; } // getAdvancementLoader
    public class_3218 method_30002() { return null; } // getOverworld
    public class_5455.class_6890 method_30611() { return null; } // getRegistryManager
}
