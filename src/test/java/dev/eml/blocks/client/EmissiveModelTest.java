/*
 * Checks the model hook that lights the emissive quads of the open eyeblossom. A fixed model
 * returns a plain quad and a lit quad for no face, only the plain quad for the up face, and
 * nothing for other faces. Baking it through the registered model loading plugin under various ids
 * shows which models get wrapped, how the wrapper emits quads, and that nothing is wrapped without
 * a renderer.
 */
package dev.eml.blocks.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmissiveModelTest {
    private static final class_777 PLAIN = quad("block/open_eyeblossom"), LIT = quad("block/open_eyeblossom_emissive");
    private static final class_1087 MODEL = (state, face, random) ->
            face == null ? List.of(PLAIN, LIT) : face == class_2350.field_11036 ? List.of(PLAIN) : List.of();

    @BeforeAll static void boot() { Main.boot(); }

    private static class_777 quad(String texture) { return new class_777(new class_1058(new class_7764(class_2960.method_60656(texture)))); }

    private static class_1087 bake(String block, String variant) {
        ModelModifier.AfterBake.Context ctx = () -> new class_1091(class_2960.method_60656(block), variant);
        return ModelLoadingPlugin.load().invoker().modifyModelAfterBake(MODEL, ctx);
    }

    @Test
    void withARendererTheOpenEyeblossomModelsLightTheirEmissiveQuads() {
        RendererAccess.INSTANCE.registerRenderer(MaterialFinder::new);
        try {
            // A different object means the potted open eyeblossom's block-state model was wrapped.
            assertNotSame(MODEL, bake("potted_open_eyeblossom", ""));
            // Inventory variants and the closed eyeblossom come back as the very same model.
            assertSame(MODEL, bake("open_eyeblossom", "inventory"));
            assertSame(MODEL, bake("potted_open_eyeblossom", "inventory"));
            assertSame(MODEL, bake("closed_eyeblossom", ""));
            var emitter = new QuadEmitter();
            ((ForwardingBakedModel) bake("open_eyeblossom", "")).emitBlockQuads(null, null, null, () -> null, () -> emitter);
            var plain = new RenderMaterial(BlendMode.CUTOUT, false, false, TriState.DEFAULT);
            var glow = new RenderMaterial(BlendMode.CUTOUT, true, true, TriState.FALSE);
            // The up-face plain quad comes first, then the face-less plain and lit quads, giving
            // PLAIN, PLAIN, LIT.
            assertEquals(List.of(PLAIN, PLAIN, LIT), emitter.emitted.stream().map(QuadEmitter.Quad::quad).toList());
            // Both plain quads keep the same cutout material; the lit quad's material differs in
            // both boolean flags and in its TriState.
            assertEquals(List.of(plain, plain, glow), emitter.emitted.stream().map(QuadEmitter.Quad::material).toList());
            assertEquals(class_2350.field_11036, emitter.emitted.get(0).cullFace());
            // The plain quads keep a zero lightmap, and the lit quad gets the same constant value
            // on all four corners.
            assertArrayEquals(new int[4], emitter.emitted.get(1).lightmap());
            assertArrayEquals(new int[] {15728880, 15728880, 15728880, 15728880}, emitter.emitted.get(2).lightmap());
        } finally {
            // The renderer is unregistered even when an assertion fails, so that the check at 676
            // and later tests run without one.
            RendererAccess.INSTANCE.registerRenderer(null);
        }
        assertSame(MODEL, bake("open_eyeblossom", ""));
    }
}
