// Plain stand-in for Fabric API's ForwardingBakedModel.
package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;

public abstract class ForwardingBakedModel implements class_1087 {
    protected class_1087 wrapped;

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
        return wrapped.method_4707(state, face, random);
    }

    /**
     * This is abstract here, while Fabric's ForwardingBakedModel forwards this and emitBlockQuads
     * to the wrapped model.
     */
    public abstract boolean isVanillaAdapter();

    public abstract void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context);
}
