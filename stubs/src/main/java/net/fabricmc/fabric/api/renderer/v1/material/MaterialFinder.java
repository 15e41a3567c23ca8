// Plain stand-in for Fabric API's MaterialFinder.
package net.fabricmc.fabric.api.renderer.v1.material;

import net.fabricmc.fabric.api.util.TriState;

public class MaterialFinder {
    private BlendMode blendMode = BlendMode.DEFAULT;
    private boolean emissive, disableDiffuse;
    private TriState ambientOcclusion = TriState.DEFAULT;

    public MaterialFinder blendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
        return this;
    }

    public MaterialFinder emissive(boolean emissive) {
        this.emissive = emissive;
        return this;
    }

    public MaterialFinder disableDiffuse(boolean disable) {
        this.disableDiffuse = disable;
        return this;
    }

    public MaterialFinder ambientOcclusion(TriState mode) {
        this.ambientOcclusion = mode;
        return this;
    }

    public RenderMaterial find() {
        return new RenderMaterial(blendMode, emissive, disableDiffuse, ambientOcclusion);
    }
}
