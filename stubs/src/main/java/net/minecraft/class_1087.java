// Plain stand-in for Minecraft's client.render.model.BakedModel (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

public interface class_1087 { // client/render/model/BakedModel
    List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random); // getQuads
}
