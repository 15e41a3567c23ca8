/*
 * Renders the cushion entity as one flat box the size of the entity's own box, 0.999 wide and
 * 0.249 high, standing on the entity's position and turned by its yaw. The texture follows the
 * cushion's colour, textures/entity/cushion/<colour>.png, through the same mc ids as the client's
 * other paths. LAYER and createLayer are registered together in EmlBlocksClient.
 */
package dev.eml.blocks.client;

import dev.eml.blocks.cushion.Cushion;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_897;

import org.joml.Quaternionf;

public class CushionRenderer extends class_897<Cushion> {

	public static final class_5601 LAYER = new class_5601(EmlBlocksClient.mc("cushion"), "main");

	private final class_630 model;

	public CushionRenderer(class_5617.class_5618 ctx) {

		super(ctx);
		this.model = ctx.method_32167(LAYER);
	}

	/**
	 * One box in model units of 1/16 block: 15.984 = 0.999 * 16 across and 3.984 = 0.249 * 16
	 * high, centred on the entity in x and z.
	 */
	public static class_5607 createLayer() {

		class_5609 data = new class_5609();
		data.method_32111().method_32117("cushion", class_5606.method_32108().method_32101(0, 0)
				.method_32097(-7.992F, 0.0F, -7.992F, 15.984F, 3.984F, 15.984F), class_5603.field_27701);
		return class_5607.method_32110(data, 64, 32);
	}

	@Override
	public void method_3936(Cushion cushion, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) {

		matrices.method_22903();
		matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(-yaw)));
		this.model.method_22698(matrices, buffers.method_23631(class_1921.method_23572(method_3931(cushion))),
				light, class_4608.field_21444);
		matrices.method_22909();
		// The base class draws the name tag of a named cushion.
		super.method_3936(cushion, yaw, tickDelta, matrices, buffers, light);
	}

	@Override
	public class_2960 method_3931(Cushion cushion) {

		return EmlBlocksClient.mc("textures/entity/cushion/" + cushion.getColor().method_15434() + ".png");
	}
}
