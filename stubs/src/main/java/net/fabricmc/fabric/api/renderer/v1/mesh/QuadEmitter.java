// Plain stand-in for Fabric API's QuadEmitter.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import net.minecraft.class_777;

/** Keeps each emitted quad in {@link #emitted}. */
public class QuadEmitter {
    public record Quad(class_777 quad, RenderMaterial material, class_2350 cullFace, int[] lightmap) {
    }

    public final List<Quad> emitted = new ArrayList<>();
    private Quad current;

    public QuadEmitter fromVanilla(class_777 quad, RenderMaterial material, class_2350 cullFace) {
        current = new Quad(quad, material, cullFace, new int[4]);
        return this;
    }

    public QuadEmitter lightmap(int vertex, int light) {
        current.lightmap()[vertex] = light;
        return this;
    }

    public QuadEmitter emit() {
        emitted.add(current);
        // Fabric resets and reuses the quad after emit; here lightmap before the next fromVanilla
        // throws.
        current = null;
        return this;
    }
}
