// Plain stand-in for Minecraft's client.model.ModelPart (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;
import java.util.Map;

public record class_630(List<float[]> cuboids, class_5603 transform, Map<String, class_630> children) { // client/model/ModelPart
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {} // render: not rebuilt
}
