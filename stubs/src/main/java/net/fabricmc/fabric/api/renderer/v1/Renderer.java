// Plain stand-in for Fabric API's Renderer.
package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;

public interface Renderer {
    MaterialFinder materialFinder();
}
