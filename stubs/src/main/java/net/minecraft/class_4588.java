// Plain stand-in for Minecraft's client.render.VertexConsumer (1.21.1, intermediary name).
package net.minecraft;

public interface class_4588 { // client/render/VertexConsumer
}
