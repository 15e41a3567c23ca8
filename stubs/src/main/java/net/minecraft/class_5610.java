// Plain stand-in for Minecraft's client.model.ModelPartData (1.21.1, intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds raw cuboid lists; bake takes no texture size, unlike Minecraft's, which bakes at a given
 * texture width and height.
 */
public class class_5610 { // client/model/ModelPartData
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) { this.builder = builder; this.transform = transform; }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { // addChild
        var child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    class_630 bake() {
        var parts = new HashMap<String, class_630>();
        children.forEach((n, c) -> parts.put(n, c.bake()));
        return new class_630(builder.cuboids, transform, parts);
    }
}
