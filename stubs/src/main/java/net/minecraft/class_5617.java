// Plain stand-in for Minecraft's client.render.entity.EntityRendererFactory (1.21.1, intermediary name).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> { // client/render/entity/EntityRendererFactory
    class_897<T> method_32166(class_5618 ctx); // create

    class class_5618 { // client/render/entity/EntityRendererFactory$Context
        /** Bakes the part of a registered layer. */
        public class_630 method_32167(class_5601 layer) { // getPart
            var provider = EntityModelLayerRegistry.get(layer);
            if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
            return provider.createModelData().method_32109();
        }
    }
}
