// Plain stand-in for Minecraft's server.world.ServerChunkManager (1.21.1, intermediary name).
package net.minecraft;

public class class_3215 { // server/world/ServerChunkManager
    private final class_2794 generator;

    public class_3215(class_2794 generator) { this.generator = generator; }

    public class_2794 method_12129() { return generator; } // getChunkGenerator
}
