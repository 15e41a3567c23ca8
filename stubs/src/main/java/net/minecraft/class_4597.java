// Plain stand-in for Minecraft's client.render.VertexConsumerProvider (1.21.1, intermediary name).
package net.minecraft;

public interface class_4597 { // client/render/VertexConsumerProvider
    class_4588 method_23631(class_1921 layer); // getBuffer
}
