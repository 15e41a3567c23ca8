// Plain stand-in for Minecraft's client.render.entity.BoatEntityRenderer (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.EnumMap;
import java.util.Map;

public class class_881 extends class_897<class_1690> { // client/render/entity/BoatEntityRenderer
    private Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> field_27758 = new EnumMap<>(class_1690.class_1692.class); // boatResources

    public class_881(class_5617.class_5618 ctx, boolean chest) {
        super(ctx);
        for (var t : class_1690.class_1692.values()) {
            // Bakes models here rather than from the context's layers, and bamboo gets a boat
            // model, not Minecraft's raft model.
            var part = (chest ? class_7752.method_45708() : class_554.method_31985()).method_32109();
            var texture = class_2960.method_60656((chest ? "textures/entity/chest_boat/" : "textures/entity/boat/") + t.method_15434() + ".png");
            field_27758.put(t, Pair.of(texture, chest ? new class_7752(part) : new class_554(part)));
        }
    }

    @Override public class_2960 method_3931(class_1690 boat) { return field_27758.get((class_1690.class_1692) boat.method_47885()).getFirst(); } // getTexture
}
