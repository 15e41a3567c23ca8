// Plain stand-in for Minecraft's world.BlockRenderView (1.21.1, intermediary name).
package net.minecraft;

public interface class_1920 extends class_1922 { // world/BlockRenderView
    /** The resolver's colour for the biome at the position (no blending). */
    default int method_23752(class_2338 pos, class_6539 resolver) { // getColor
        class_6880<class_1959> biome = this instanceof class_4538 w ? w.method_23753(pos) : null;
        return biome == null ? 0 : resolver.getColor(biome.comp_349(), pos.method_10263(), pos.method_10260());
    }
}
