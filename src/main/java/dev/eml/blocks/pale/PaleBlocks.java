/*
 * Creates the pale oak block family and registers it together with its items and interactions. The
 * static initialisers build a block-set type, a wood type that is linked to it, and a sapling
 * grower that points at a tree feature key. register() then builds every block from settings
 * copied off an existing block, with a new colour, and registers each one through block() or
 * blockOnly(). After that it adds stripping pairs, flammability copied from counterpart blocks,
 * and composting chances. The public block fields stay null until register() runs, and register()
 * must run only once, because block() keeps appending to WOOD_SET.
 */
package dev.eml.blocks.pale;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.block.type.BlockSetTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.block.type.WoodTypeBuilder;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1822;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2354;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2508;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2551;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7707;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import net.minecraft.class_8813;

public final class PaleBlocks {

	private PaleBlocks() {}

	/**
	 * SET is registered under the same mc("pale_oak") id as WOOD. Doors, trapdoors, pressure
	 * plates and buttons take SET, while the fence gate and the signs take WOOD.
	 */
	public static final class_8177 SET = BlockSetTypeBuilder.copyOf(class_8177.field_42829)
			.register(mc("pale_oak"));

	/**
	 * WOOD is tied to SET when it is registered, so SET must be initialised first; the field order
	 * guarantees this.
	 */
	public static final class_4719 WOOD = WoodTypeBuilder.copyOf(class_4719.field_21681)
			.register(mc("pale_oak"), SET);

	// The tree feature grown from the sapling.
	public static final class_5321<class_2975<?, ?>> BONEMEAL_TREE =
			class_5321.method_29179(class_7924.field_41239, mc("pale_oak_bonemeal"));

	/**
	 * Only the first optional is filled, with BONEMEAL_TREE; the other two are empty, so this
	 * grower knows of no other feature.
	 */
	public static final class_8813 GROWER =
			new class_8813("pale_oak", Optional.of(BONEMEAL_TREE), Optional.empty(), Optional.empty());

	/**
	 * Every block and item id in this file goes through mc, so changing it moves all of the
	 * registrations at once.
	 */
	static class_2960 mc(String path) {
		return class_2960.method_60656(path);
	}

	/**
	 * Each call starts a new settings chain from src and replaces only the colour. Everything
	 * else, such as sound and strength, comes from src.
	 */
	private static class_4970.class_2251 copy(class_2248 src, class_3620 colour) {
		return class_4970.class_2251.method_9630(src).method_31710(colour);
	}

	/**
	 * block() fills this list in registration order, so it also holds the leaves, moss and
	 * flowers. Blocks registered with blockOnly are not in it, except SIGN and HANGING_SIGN, which
	 * are added by hand.
	 */
	public static final List<class_2248> WOOD_SET = new ArrayList<>();

	public static class_2248 PLANKS, LOG, WOOD_BLOCK, STRIPPED_LOG, STRIPPED_WOOD;
	public static class_2248 STAIRS, SLAB, FENCE, FENCE_GATE;
	public static class_2248 DOOR, TRAPDOOR, PRESSURE_PLATE, BUTTON;
	public static class_2248 SIGN, WALL_SIGN, HANGING_SIGN, WALL_HANGING_SIGN;
	public static class_2248 LEAVES, SAPLING, POTTED_SAPLING;
	public static class_2248 MOSS_BLOCK, MOSS_CARPET, HANGING_MOSS;
	public static class_2248 OPEN_EYEBLOSSOM, CLOSED_EYEBLOSSOM, POTTED_OPEN_EYEBLOSSOM, POTTED_CLOSED_EYEBLOSSOM;

	/**
	 * Statement order is required here. PLANKS must come before STAIRS, SIGN before WALL_SIGN,
	 * HANGING_SIGN before WALL_HANGING_SIGN, SAPLING and both eyeblossoms before their potted
	 * forms, and every block before the flammability loop reads it.
	 */
	public static void register() {
		// wood
		LOG = block("pale_oak_log", new class_2465(
				class_4970.class_2251.method_9630(class_2246.field_10010)
						.method_51520(s -> s.method_11654(class_2465.field_11459) == class_2350.class_2351.field_11052
								? class_3620.field_16025 : class_3620.field_16023)));
		WOOD_BLOCK = block("pale_oak_wood", new class_2465(copy(class_2246.field_10178, class_3620.field_16023)));
		STRIPPED_LOG = block("stripped_pale_oak_log", new class_2465(copy(class_2246.field_10244, class_3620.field_16025)));
		STRIPPED_WOOD = block("stripped_pale_oak_wood", new class_2465(copy(class_2246.field_10374, class_3620.field_16025)));
		PLANKS = block("pale_oak_planks", new class_2248(copy(class_2246.field_10075, class_3620.field_16025)));

		// Stairs take PLANKS' default state and copy PLANKS' settings through method_55226, so
		// PLANKS must already be assigned.
		STAIRS = block("pale_oak_stairs", new class_2510(PLANKS.method_9564(),
				class_4970.class_2251.method_55226(PLANKS)));
		SLAB = block("pale_oak_slab", new class_2482(copy(class_2246.field_10500, class_3620.field_16025)));
		FENCE = block("pale_oak_fence", new class_2354(copy(class_2246.field_10132, class_3620.field_16025)));
		FENCE_GATE = block("pale_oak_fence_gate", new class_2349(WOOD, copy(class_2246.field_10196, class_3620.field_16025)));

		DOOR = block("pale_oak_door", new class_2323(SET, copy(class_2246.field_10403, class_3620.field_16025)));
		TRAPDOOR = block("pale_oak_trapdoor", new class_2533(SET, copy(class_2246.field_10246, class_3620.field_16025)));
		PRESSURE_PLATE = block("pale_oak_pressure_plate", new class_2440(SET, copy(class_2246.field_10470, class_3620.field_16025)));
		// Unlike the neighbouring blocks, the button keeps its source's colour, because it copies
		// settings directly instead of calling copy(). The 30 goes to the constructor unchanged.
		BUTTON = block("pale_oak_button", new class_2269(SET, 30, class_4970.class_2251.method_9630(class_2246.field_10493)));

		// The signs use blockOnly, so they get no per-block item; their items are the combined
		// ones registered below.
		SIGN = blockOnly("pale_oak_sign", new class_2508(WOOD, copy(class_2246.field_10330, class_3620.field_16025)));
		// The wall variant chains method_16228(SIGN), so SIGN must exist before this runs.
		WALL_SIGN = blockOnly("pale_oak_wall_sign", new class_2551(WOOD,
				copy(class_2246.field_10265, class_3620.field_16025).method_16228(SIGN)));
		HANGING_SIGN = blockOnly("pale_oak_hanging_sign", new class_7713(WOOD, copy(class_2246.field_40267, class_3620.field_16025)));
		WALL_HANGING_SIGN = blockOnly("pale_oak_wall_hanging_sign", new class_7715(WOOD,
				copy(class_2246.field_40279, class_3620.field_16025).method_16228(HANGING_SIGN)));
		// Each sign item pairs the standing block with its wall block and builds its settings with
		// method_7889(16).
		item("pale_oak_sign", new class_1822(new class_1792.class_1793().method_7889(16), SIGN, WALL_SIGN));
		item("pale_oak_hanging_sign", new class_7707(HANGING_SIGN, WALL_HANGING_SIGN, new class_1792.class_1793().method_7889(16)));
		// Only the standing and hanging signs are added here; the two wall variants stay out of
		// WOOD_SET.
		WOOD_SET.add(SIGN);
		WOOD_SET.add(HANGING_SIGN);

		// vegetation
		LEAVES = block("pale_oak_leaves", new PaleOakLeavesBlock(copy(class_2246.field_10035, class_3620.field_16005)));
		SAPLING = block("pale_oak_sapling", new class_2473(GROWER, copy(class_2246.field_10160, class_3620.field_16005)));
		// The potted sapling wraps SAPLING and has no item of its own.
		POTTED_SAPLING = blockOnly("potted_pale_oak_sapling", new class_2362(SAPLING,
				class_4970.class_2251.method_9630(class_2246.field_10076)));

		// The moss settings object is used only by MOSS_BLOCK. The carpet and the hanging moss
		// build their own chains, with sound field_28696 in place of field_28697.
		class_4970.class_2251 moss = class_4970.class_2251.method_9637().method_50013().method_31710(class_3620.field_15993)
				.method_9632(0.1F).method_9626(class_2498.field_28697).method_50012(class_3619.field_15971);
		MOSS_BLOCK = block("pale_moss_block", new PaleMossBlock(moss));
		MOSS_CARPET = block("pale_moss_carpet", new PaleMossCarpetBlock(class_4970.class_2251.method_9637()
				.method_50013().method_31710(class_3620.field_15993).method_9632(0.1F).method_9626(class_2498.field_28696)
				.method_22488().method_50012(class_3619.field_15971)));
		HANGING_MOSS = block("pale_hanging_moss", new HangingMossBlock(class_4970.class_2251.method_9637()
				.method_50013().method_31710(class_3620.field_15993).method_9634().method_9626(class_2498.field_28696)
				.method_50012(class_3619.field_15971)));

		// The flower object goes only to OPEN_EYEBLOSSOM. CLOSED_EYEBLOSSOM rebuilds the same
		// chain itself, so its different colour call runs on a separate object.
		class_4970.class_2251 flower = class_4970.class_2251.method_9637().method_9634().method_9618()
				.method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657)
				.method_50012(class_3619.field_15971).method_9640();
		// The two eyeblossoms differ in the boolean, the effect field, the float (11.0F against
		// 7.0F) and the colour.
		OPEN_EYEBLOSSOM = block("open_eyeblossom", new EyeblossomBlock(true, class_1294.field_5919, 11.0F,
				flower.method_31710(class_3620.field_15987)));
		CLOSED_EYEBLOSSOM = block("closed_eyeblossom", new EyeblossomBlock(false, class_1294.field_5916, 7.0F,
				class_4970.class_2251.method_9637().method_9634().method_9618().method_9626(class_2498.field_11535)
						.method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971).method_9640()
						.method_31710(class_3620.field_16005)));
		// Each potted form copies field_10151's settings in a new chain and is tied to its
		// matching open or closed block.
		POTTED_OPEN_EYEBLOSSOM = blockOnly("potted_open_eyeblossom", new PottedEyeblossomBlock(true,
				OPEN_EYEBLOSSOM, class_4970.class_2251.method_9630(class_2246.field_10151).method_9640()));
		POTTED_CLOSED_EYEBLOSSOM = blockOnly("potted_closed_eyeblossom", new PottedEyeblossomBlock(false,
				CLOSED_EYEBLOSSOM, class_4970.class_2251.method_9630(class_2246.field_10151).method_9640()));

		// interactions
		StrippableBlockRegistry.register(LOG, STRIPPED_LOG);
		StrippableBlockRegistry.register(WOOD_BLOCK, STRIPPED_WOOD);

		// flammability copied from oak counterparts
		FlammableBlockRegistry fire = FlammableBlockRegistry.getDefaultInstance();
		// Each pair is {new block, source}. Burn and spread chances are read from the registry's
		// current entry for pair[1], so the new blocks copy whatever values their sources have at
		// this moment.
		for (class_2248[] pair : new class_2248[][]{
				{PLANKS, class_2246.field_10075}, {SLAB, class_2246.field_10500}, {STAIRS, class_2246.field_10616},
				{FENCE, class_2246.field_10132}, {FENCE_GATE, class_2246.field_10196},
				{LOG, class_2246.field_10010}, {WOOD_BLOCK, class_2246.field_10178},
				{STRIPPED_LOG, class_2246.field_10244}, {STRIPPED_WOOD, class_2246.field_10374},
				{LEAVES, class_2246.field_10035}}) {
			FlammableBlockRegistry.Entry e = fire.get(pair[1]);
			fire.add(pair[0], e.getBurnChance(), e.getSpreadChance());
		}
		// The moss blocks and the flowers get fixed values instead of copied ones: burn 5 and
		// spread 100 for moss, burn 60 and spread 100 for eyeblossoms.
		fire.add(MOSS_BLOCK, 5, 100);
		fire.add(MOSS_CARPET, 5, 100);
		fire.add(HANGING_MOSS, 5, 100);
		fire.add(OPEN_EYEBLOSSOM, 60, 100);
		fire.add(CLOSED_EYEBLOSSOM, 60, 100);

		// Leaves, sapling, hanging moss and carpet compost at 0.3. The moss block and both
		// eyeblossoms compost at 0.65. Wood blocks and potted blocks get no entry.
		CompostingChanceRegistry compost = CompostingChanceRegistry.INSTANCE;
		compost.add(LEAVES, 0.3F);
		compost.add(SAPLING, 0.3F);
		compost.add(HANGING_MOSS, 0.3F);
		compost.add(MOSS_CARPET, 0.3F);
		compost.add(MOSS_BLOCK, 0.65F);
		compost.add(OPEN_EYEBLOSSOM, 0.65F);
		compost.add(CLOSED_EYEBLOSSOM, 0.65F);
	}

	/**
	 * Registers the block, then an item of the same name with default settings, and records the
	 * block in WOOD_SET. It returns the block so that it can be assigned inline.
	 */
	private static class_2248 block(String name, class_2248 block) {
		blockOnly(name, block);
		item(name, new class_1747(block, new class_1792.class_1793()));
		WOOD_SET.add(block);
		return block;
	}

	/**
	 * Registers into field_41175 only and returns the value the registry call hands back.
	 */
	private static class_2248 blockOnly(String name, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, mc(name), block);
	}

	/**
	 * Uses the same mc id scheme as blockOnly, so a block and its item share one name.
	 */
	static class_1792 item(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, mc(name), item);
	}
}
