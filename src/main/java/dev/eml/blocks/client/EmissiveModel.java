/*
 * Wraps the baked models of the eyeblossom blocks so each of their quads is re-emitted through the
 * Fabric renderer. Quads textured with EMISSIVE get a glowing, unshaded material with no ambient
 * occlusion; all other quads get a plain cutout material. register hooks in after models bake and
 * does nothing when no renderer is available. The wrapper builds both materials once, and
 * emitBlockQuads picks between them per quad.
 */
package dev.eml.blocks.client;

import java.util.Set;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5819;

/**
 * A block model wrapper that renders the quads using the emissive texture
 * (Open Eyeblossom's lit eye) with the emissive, full-bright material while the
 * rest keep the normal one.
 */
final class EmissiveModel extends ForwardingBakedModel {

	/** The texture of the lit face of Open Eyeblossom's eye. */
	static final class_2960 EMISSIVE = class_2960.method_60656("block/open_eyeblossom_emissive");

	/** The blocks whose models carry an emissive face. */
	static final Set<class_2960> BLOCKS = Set.of(
			class_2960.method_60656("open_eyeblossom"),
			class_2960.method_60656("potted_open_eyeblossom"));

	/**
	 * Every direction plus null, so both cull-face quads and quads with no cull face are emitted.
	 */
	private static final class_2350[] FACES = {
			class_2350.field_11033, class_2350.field_11036, class_2350.field_11043, class_2350.field_11035,
			class_2350.field_11039, class_2350.field_11034,
			null };

	private final RenderMaterial glow;
	private final RenderMaterial normal;

	EmissiveModel(class_1087 wrapped, Renderer renderer) {

		// Sets the inherited field that ForwardingBakedModel forwards to.
		this.wrapped = wrapped;
		this.glow = renderer.materialFinder()
				.emissive(true)
				.disableDiffuse(true)
				.ambientOcclusion(TriState.FALSE)
				.blendMode(BlendMode.CUTOUT)
				.find();
		this.normal = renderer.materialFinder().blendMode(BlendMode.CUTOUT).find();
	}

	/** Register the wrapper for the blocks that carry an emissive face. */
	static void register(ModelLoadingPlugin.Context ctx) {

		var renderer = RendererAccess.INSTANCE.getRenderer();
		if (renderer == null) return;

		ctx.modifyModelAfterBake().register((model, context) -> {

			var id = context.topLevelId();
			// Only the listed blocks are wrapped, and ids whose variant part is "inventory" are
			// left alone. Every other model, and a null one, is returned unchanged.
			if (model != null
					&& id != null
					&& !id.method_4740().equals("inventory")
					&& BLOCKS.contains(id.comp_2875()))
				return new EmissiveModel(model, renderer);
			return model;
		});
	}

	@Override
	public boolean isVanillaAdapter() {

		// Returning false makes the Fabric renderer call emitBlockQuads instead of taking the
		// wrapped model's quads directly.
		return false;
	}

	@Override
	public void emitBlockQuads(class_1920 level, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext ctx) {

		var emitter = ctx.getEmitter();
		for (var face : FACES) {
			// The supplier is called once per face, before that face's quads are fetched.
			var r = random.get();
			for (var quad : this.wrapped.method_4707(state, face, r)) {
				// The material is chosen by comparing the quad's texture id with EMISSIVE.
				boolean bright = quad.method_35788()
						.method_45851()
						.method_45816()
						.equals(EMISSIVE);
				emitter.fromVanilla(quad, bright ? this.glow : this.normal, face);
				// full-bright lightmap on every vertex
				if (bright) for (int i = 0; i < 4; i++)
					emitter.lightmap(i, 15728880);
				// Emitted only after the material and lightmap are set, since emit commits the
				// emitter's current quad.
				emitter.emit();
			}
		}
	}
}
