// Plain stand-in for Fabric API's RenderMaterial.
package net.fabricmc.fabric.api.renderer.v1.material;

import net.fabricmc.fabric.api.util.TriState;

public record RenderMaterial(BlendMode blendMode, boolean emissive, boolean disableDiffuse, TriState ambientOcclusion) {
}
