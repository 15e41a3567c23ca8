// Plain stand-in for Fabric API's RendererAccess.
package net.fabricmc.fabric.api.renderer.v1;

public final class RendererAccess {
    public static final RendererAccess INSTANCE = new RendererAccess();
    private Renderer renderer;

    public void registerRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    /** The registered renderer, or null. */
    public Renderer getRenderer() {
        return renderer;
    }
}
