// Plain stand-in for Minecraft's client.render.entity.model.CompositeEntityModel (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_4595<E extends class_1297> { // client/render/entity/model/CompositeEntityModel
}
