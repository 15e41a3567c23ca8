// Plain stand-in for Minecraft's client.render.entity.model.EntityModelLayer (1.21.1, intermediary name).
package net.minecraft;

public record class_5601(class_2960 id, String name) { // client/render/entity/model/EntityModelLayer
}
