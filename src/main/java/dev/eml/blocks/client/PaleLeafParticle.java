/*
 * Leaf particle that adds nothing to its superclass. Its constructor passes level, position and
 * sprite set straight up, and it is registered for both pale oak and poplar leaves.
 */
package dev.eml.blocks.client;

import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_8253;

/**
 * The falling leaf particle used for the pale oak and poplar leaves.
 */
public class PaleLeafParticle extends class_8253 {

	public PaleLeafParticle(class_638 level, double x, double y, double z, class_4002 sprites) {

		super(level, x, y, z, sprites);
	}
}
