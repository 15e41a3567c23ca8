/*
 * Client start-up for the pale oak and poplar content. It assigns render layers and registers leaf
 * particle factories, boat and sign rendering for both woods, the leaf litter's biome tint with
 * its reload listener, the cushion entity renderer and the emissive eyeblossom model wrapper.
 * signs and boats are shared helpers called once per wood. boatRenderer builds one renderer per
 * boat entity type, whose texture and model are the same for every boat variant.
 */
package dev.eml.blocks.client;

import com.mojang.datafixers.util.Pair;

import dev.eml.blocks.cushion.CushionContent;
import dev.eml.blocks.mixin.client.BoatRendererAccessor;
import dev.eml.blocks.pale.PaleBlocks;
import dev.eml.blocks.pale.PaleContent;
import dev.eml.blocks.poplar.PoplarBlocks;
import dev.eml.blocks.poplar.PoplarContent;

import java.util.EnumMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorResolverRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1921;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4595;
import net.minecraft.class_4719;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_554;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_7752;
import net.minecraft.class_881;

public final class EmlBlocksClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

		BlockRenderLayerMap.INSTANCE.putBlocks(
				class_1921.method_23581(),
				PaleBlocks.SAPLING,
				PaleBlocks.POTTED_SAPLING,
				PaleBlocks.DOOR,
				PaleBlocks.TRAPDOOR,
				PaleBlocks.MOSS_CARPET,
				PaleBlocks.HANGING_MOSS,
				PaleBlocks.OPEN_EYEBLOSSOM,
				PaleBlocks.CLOSED_EYEBLOSSOM,
				PaleBlocks.POTTED_OPEN_EYEBLOSSOM,
				PaleBlocks.POTTED_CLOSED_EYEBLOSSOM);

		ParticleFactoryRegistry.getInstance().register(
				PaleContent.LEAF_PARTICLE, sprites ->
						(type, level, x, y, z, dx, dy, dz) -> new PaleLeafParticle(level, x, y, z, sprites));

		boats("pale_oak", PaleContent.BOAT, PaleContent.CHEST_BOAT);
		signs("pale_oak", PaleBlocks.WOOD);

		/* Poplar: cutout blocks, mipped cutout leaves, and the falling leaf particles. */

		BlockRenderLayerMap.INSTANCE.putBlocks(
				class_1921.method_23581(),
				PoplarBlocks.SAPLING,
				PoplarBlocks.POTTED_SAPLING,
				PoplarBlocks.DOOR,
				PoplarBlocks.TRAPDOOR,
				PoplarBlocks.RED_SHRUB,
				PoplarBlocks.SHELF_MUSHROOM,
				PoplarBlocks.LEAF_LITTER);

		BlockRenderLayerMap.INSTANCE.putBlocks(
				class_1921.method_23579(),
				PoplarBlocks.RED_LEAVES,
				PoplarBlocks.ORANGE_LEAVES,
				PoplarBlocks.YELLOW_LEAVES);

		// All three poplar leaf colours reuse PaleLeafParticle. Only the sprite set handed to each
		// registration differs.
		for (var particle : new class_2400[] {
				PoplarContent.RED_LEAF_PARTICLE,
				PoplarContent.ORANGE_LEAF_PARTICLE,
				PoplarContent.YELLOW_LEAF_PARTICLE })
			ParticleFactoryRegistry.getInstance().register(
					particle, sprites ->
							(type, level, x, y, z, dx, dy, dz) -> new PaleLeafParticle(level, x, y, z, sprites));

		boats("poplar", PoplarContent.BOAT, PoplarContent.CHEST_BOAT);
		signs("poplar", PoplarBlocks.WOOD);

		/* the leaf litter tints with a foliage colormap of its own, read biome aware */

		ColorResolverRegistry.register(DryFoliage.RESOLVER);
		// Without a level or a position, the fixed DEFAULT colour is used instead of a biome
		// lookup.
		ColorProviderRegistry.BLOCK.register(
				(state, level, pos, tint) -> level != null && pos != null
						? level.method_23752(pos, DryFoliage.RESOLVER)
						: DryFoliage.DEFAULT,
				PoplarBlocks.LEAF_LITTER);

		// Calls DryFoliage.reload on every resource reload of this type, so pack changes take
		// effect. Before the first reload, DryFoliage yields DEFAULT.
		ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(
				new SimpleSynchronousResourceReloadListener() {
					@Override
					public class_2960 getFabricId() {

						// The id Fabric uses to identify this listener.
						return class_2960.method_60655("emlblocks", "dry_foliage");
					}

					@Override
					public void method_14491(class_3300 resources) {

						DryFoliage.reload(resources);
					}
				});

		/* the cushion entity renderer and the lit eyeblossom models */

		EntityModelLayerRegistry.registerModelLayer(CushionRenderer.LAYER, CushionRenderer::createLayer);
		EntityRendererRegistry.register(CushionContent.CUSHION, CushionRenderer::new);
		// The plugin runs during model loading; EmissiveModel.register wraps nothing if no
		// renderer is present.
		ModelLoadingPlugin.register(EmissiveModel::register);
	}

	/** Vanilla sign + hanging-sign materials for a custom wood type. */
	static void signs(String wood, class_4719 type) {

		// putIfAbsent keeps any material already mapped for the wood type, so calling this twice
		// changes nothing.
		class_4722.field_21712.putIfAbsent(type,
				new class_4730(class_4722.field_21708, mc("entity/signs/" + wood)));
		class_4722.field_40515.putIfAbsent(type,
				new class_4730(class_4722.field_21708, mc("entity/signs/hanging/" + wood)));
	}

	/**
	 * Builds an id through method_60656, which the sign, layer and texture paths here all use.
	 */
	static class_2960 mc(String path) {

		return class_2960.method_60656(path);
	}

	/** Register the model layers and boat renderer of one boat + chest boat pair. */
	static void boats(String wood, class_1299<? extends class_1690> boat, class_1299<? extends class_1690> chestBoat) {

		// Layer ids follow boat/<wood> and chest_boat/<wood>; for "poplar" they are boat/poplar
		// and chest_boat/poplar, both with part "main".
		var layer = new class_5601(mc("boat/" + wood), "main");
		var chestLayer = new class_5601(mc("chest_boat/" + wood), "main");

		// The plain and chest layers take their geometry from different model classes, matching
		// the models boatRenderer builds for each.
		EntityModelLayerRegistry.registerModelLayer(layer, class_554::method_31985);
		EntityModelLayerRegistry.registerModelLayer(chestLayer, class_7752::method_45708);

		// The factories run later, when renderers are created, and capture wood and the matching
		// layer.
		EntityRendererRegistry.register(boat, ctx -> boatRenderer(ctx, false, wood, layer));
		EntityRendererRegistry.register(chestBoat, ctx -> boatRenderer(ctx, true, wood, chestLayer));
	}

	static class_881 boatRenderer(class_5617.class_5618 ctx, boolean chest, String wood, class_5601 layer) {

		var renderer = new class_881(ctx, chest);
		// Chosen by chest so that it matches the layer passed in.
		class_4595<class_1690> model = chest
				? new class_7752(ctx.method_32167(layer))
				: new class_554(ctx.method_32167(layer));
		var texture = mc((chest ? "textures/entity/chest_boat/" : "textures/entity/boat/") + wood + ".png");
		// Every value of the enum maps to the same texture and model, so the renderer draws this
		// wood whatever variant the entity carries.
		var resources = new EnumMap<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>>(class_1690.class_1692.class);
		for (var t : class_1690.class_1692.values())
			resources.put(t, Pair.of(texture, model));
		((BoatRendererAccessor) renderer).emlblocks$setBoatResources(resources);
		return renderer;
	}
}
