// Plain stand-in for Minecraft's server.ServerAdvancementLoader (1.21.1, intermediary name).
package net.minecraft;

/** Advancements are not rebuilt: none is known. */
public class class_2989 { // server/ServerAdvancementLoader
    public class_8779 method_12896(class_2960 id) { return null; } // get
}
