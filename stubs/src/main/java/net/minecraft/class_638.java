// Plain stand-in for Minecraft's client.world.ClientWorld (1.21.1, intermediary name).
package net.minecraft;

public class class_638 extends class_1937 { // client/world/ClientWorld
    public class_638(class_5455.class_6890 registries) { super(true, registries); }

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { }
}
