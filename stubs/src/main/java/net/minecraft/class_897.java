// Plain stand-in for Minecraft's client.render.entity.EntityRenderer (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_897<T extends class_1297> { // client/render/entity/EntityRenderer
    protected class_897(class_5617.class_5618 ctx) {}
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) {} // render: not rebuilt
    public abstract class_2960 method_3931(T entity); // getTexture
}
