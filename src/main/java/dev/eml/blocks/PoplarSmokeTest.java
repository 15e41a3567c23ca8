/*
 * Runs an in-game smoke test of the poplar wood set, the leaf litter, the shelf mushroom, the red
 * shrub, the cushion entity and the dappled forest biome, reporting each result as a label and a
 * boolean to the caller's check consumer. The test first looks up registry entries, recipes, loot,
 * tags and fuel values. It then builds flat grass floors at fixed coordinates of the given server
 * level, where it grows saplings, places features and uses items through one fake player. The
 * steps share that world and player, so their order matters. Finally it generates chunks around
 * the nearest dappled forest, counts what grew there, and keeps that position in a static field.
 */
package dev.eml.blocks;

import com.mojang.authlib.GameProfile;

import dev.eml.blocks.cushion.Cushion;
import dev.eml.blocks.cushion.CushionContent;
import dev.eml.blocks.poplar.LeafLitterBlock;
import dev.eml.blocks.poplar.PoplarBlocks;
import dev.eml.blocks.poplar.PoplarContent;
import dev.eml.blocks.poplar.ShelfMushroomBlock;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2487;
import net.minecraft.class_2488;
import net.minecraft.class_2561;
import net.minecraft.class_2771;
import net.minecraft.class_2806;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3620;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.class_9696;
import net.minecraft.server.MinecraftServer;

/** Smoke checks for poplar, leaf litter, cushions and the dappled forest. */
final class PoplarSmokeTest {
	/**
	 * Every member is static, so instances are never made.
	 */
	private PoplarSmokeTest() {
	}

	/**
	 * Builds an identifier in the minecraft namespace; the labels below print these as
	 * "minecraft:" plus the path, while the noise entry is looked up under "emlblocks" instead.
	 */
	static class_2960 mc(String path) {
		return class_2960.method_60656(path);
	}

	/**
	 * Reports every result through check instead of throwing, so one failure never stops the later
	 * steps. The world changes made here persist: the floors, stone, slabs, cauldron and cushions
	 * stay where they were placed.
	 */
	static void run(MinecraftServer server, BiConsumer<String, Boolean> check) {
		class_3218 level = server.method_30002();
		class_5455.class_6890 access = server.method_30611();

		// Every path is checked as a minecraft: id in the block registry, including the wall and
		// potted variants that have no item.
		var blocks = new String[] { "poplar_log", "poplar_wood", "stripped_poplar_log", "stripped_poplar_wood",
				"poplar_planks", "poplar_stairs", "poplar_slab", "poplar_fence", "poplar_fence_gate", "poplar_door",
				"poplar_trapdoor", "poplar_pressure_plate", "poplar_button", "poplar_sign", "poplar_wall_sign",
				"poplar_hanging_sign", "poplar_wall_hanging_sign", "red_poplar_leaves", "orange_poplar_leaves",
				"yellow_poplar_leaves", "poplar_sapling", "potted_poplar_sapling", "red_shrub", "shelf_mushroom",
				"leaf_litter" };
		for (var b : blocks)
			check.accept("block minecraft:" + b, class_7923.field_41175.method_10250(mc(b)));
		// Checks a cushion item for every value of the colour enum, named from that colour's
		// string, so a new colour needs its own item.
		for (class_1767 c : class_1767.values())
			check.accept("item minecraft:" + c.method_15434() + "_cushion",
					class_7923.field_41178.method_10250(mc(c.method_15434() + "_cushion")));
		for (var e : new String[] { "cushion", "poplar_boat", "poplar_chest_boat" })
			check.accept("entity minecraft:" + e, class_7923.field_41177.method_10250(mc(e)));
		check.accept("biome minecraft:dappled_forest", access.method_30530(class_7924.field_41236)
				.method_10250(mc("dappled_forest")));
		for (var f : new String[] { "red_poplar", "orange_poplar_leaf_litter", "fallen_poplar_tree",
				"trees_dappled_forest", "patch_red_shrub" })
			check.accept("configured feature " + f, access.method_30530(class_7924.field_41239)
					.method_10250(mc(f)));
		for (var f : new String[] { "trees_dappled_forest", "patch_red_shrub", "brown_mushroom_dappled_forest" })
			check.accept("placed feature " + f, access.method_30530(class_7924.field_41245)
					.method_10250(mc(f)));
		// Only this noise entry is looked up in the emlblocks namespace; every other id goes
		// through mc().
		check.accept("noise emlblocks:dappled_patch",
				access.method_30530(class_7924.field_41244)
						.method_10250(class_2960.method_60655("emlblocks", "dappled_patch")));

		// Crafting and smelting.
		class_1792 log = PoplarBlocks.LOG.method_8389();
		class_1792 planks = PoplarBlocks.PLANKS.method_8389();
		// The helpers in PaleSmokeTest run the recipe check; the label records that the log
		// matches through the #poplar_logs tag.
		PaleSmokeTest.craft(server, check, "poplar planks from log (#poplar_logs)", 1, List.of(log),
				new class_1799(planks, 4));
		PaleSmokeTest.craft(server, check, "poplar boat", 3,
				List.of(planks, class_1802.field_8162, planks, planks, planks, planks),
				new class_1799(PoplarContent.BOAT_ITEM));
		PaleSmokeTest.craft(server, check, "poplar chest boat", 2,
				List.of(class_1802.field_8106, PoplarContent.BOAT_ITEM),
				new class_1799(PoplarContent.CHEST_BOAT_ITEM));
		// Looks up red_wool_slab by id at run time, so an unregistered id yields whatever the
		// registry returns for a missing key, not an exception here.
		class_1792 redSlab = class_7923.field_41178.method_10223(mc("red_wool_slab"));
		PaleSmokeTest.craft(server, check, "red cushion from 3 red wool slabs", 3, List.of(redSlab, redSlab, redSlab),
				new class_1799(CushionContent.item(class_1767.field_7964)));
		PaleSmokeTest.craft(server, check, "dye a white cushion blue", 2, List.of(class_1802.field_8345,
				CushionContent.item(class_1767.field_7952).method_8389()),
				new class_1799(CushionContent.item(class_1767.field_7966)));
		PaleSmokeTest.craft(server, check, "mushroom stew with shelf mushrooms", 3,
				List.of(PoplarBlocks.SHELF_MUSHROOM.method_8389(), PoplarBlocks.SHELF_MUSHROOM.method_8389(),
						class_1802.field_8428),
				new class_1799(class_1802.field_8208));
		// Sits next to the shelf mushroom stew so that the added stew recipe is seen not to break
		// the vanilla one.
		PaleSmokeTest.craft(server, check, "vanilla mushroom stew still works", 3,
				List.of(class_1802.field_17516, class_1802.field_17517,
						class_1802.field_8428),
				new class_1799(class_1802.field_8208));

		// Finds the recipe of type field_17546 that matches a single red leaves stack; an empty
		// result makes the check false through orElse.
		var smelt = server.method_3772()
				.method_8132(class_3956.field_17546,
						new class_9696(new class_1799(PoplarBlocks.RED_LEAVES)), level);
		// Compares only the result item, not its count.
		check.accept("smelt leaves -> leaf litter", smelt.map(recipe -> recipe.comp_1933().method_8110(access)
				.method_31574(PoplarBlocks.LEAF_LITTER.method_8389())).orElse(false));
		var smeltOak = server.method_3772().method_8132(class_3956.field_17546,
				new class_9696(new class_1799(class_1802.field_17503)), level);
		// Only presence is checked, so any recipe that accepts oak leaves passes regardless of its
		// output.
		check.accept("smelt any #leaves -> leaf litter", smeltOak.isPresent()); // oak leaves, via #minecraft:leaves

		// Loot: shears give the leaves themselves, a double slab drops two.
		var at = new class_2338(0, 150, 0);
		// The loot checks all use the one position at y 150; only the block state and tool passed
		// to the helper vary.
		var shears = new class_1799(class_1802.field_8868);
		var axe = new class_1799(class_1802.field_8475);
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.LOG.method_9564(), axe, PoplarBlocks.LOG, 1);
		// The slab state carries the property value that the comment above calls a double slab,
		// which is expected to drop 2.
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.SLAB.method_9564()
				.method_11657(class_2482.field_11501, class_2771.field_12682), axe,
				PoplarBlocks.SLAB, 2);
		// A wall hanging sign is expected to drop the hanging sign item, not a separate wall item.
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.WALL_HANGING_SIGN.method_9564(), axe,
				PoplarBlocks.HANGING_SIGN, 1);
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.ORANGE_LEAVES.method_9564(), shears,
				PoplarBlocks.ORANGE_LEAVES, 1);
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.RED_SHRUB.method_9564(), class_1799.field_8037,
				PoplarBlocks.RED_SHRUB, 1);
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.SHELF_MUSHROOM.method_9564(),
				class_1799.field_8037, PoplarBlocks.SHELF_MUSHROOM, 1);
		// A shelf mushroom at AGE 1, the large form grown by bone meal further down, drops 2
		// instead of 1.
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.SHELF_MUSHROOM.method_9564()
				.method_11657(ShelfMushroomBlock.AGE, 1), class_1799.field_8037,
				PoplarBlocks.SHELF_MUSHROOM, 2);
		// Leaf litter with SEGMENTS set to 3 is expected to drop 3, one per segment.
		PaleSmokeTest.drop(check, level, at, PoplarBlocks.LEAF_LITTER.method_9564()
				.method_11657(LeafLitterBlock.SEGMENTS, 3), class_1799.field_8037,
				PoplarBlocks.LEAF_LITTER, 3);

		// About 5% of leaves drop the tree's own sapling.
		int saplings = 0;
		// Rolls the yellow leaves drops 400 times with an empty tool and counts each returned
		// sapling stack once, whatever its size.
		for (int i = 0; i < 400; i++)
			for (var s : class_2248.method_9609(PoplarBlocks.YELLOW_LEAVES.method_9564(), level, at,
					null, null, class_1799.field_8037))
				if (s.method_31574(PoplarBlocks.SAPLING.method_8389()))
					saplings++;
		// At 5% the expected count is 20 of 400; the pass band of 6 to 44 leaves room for random
		// spread.
		check.accept("leaves drop poplar saplings ~5% (" + saplings + "/400)", saplings > 5 && saplings < 45);

		// Tags and fuel.
		check.accept("poplar log in #logs_that_burn",
				PoplarBlocks.LOG.method_9564().method_26164(class_3481.field_23210));
		check.accept("poplar log item in #poplar_logs",
				new class_1799(log).method_31573(
						class_6862.method_40092(class_7924.field_41197, mc("poplar_logs"))));
		check.accept("leaves in #leaves",
				PoplarBlocks.YELLOW_LEAVES.method_9564().method_26164(class_3481.field_15503));
		check.accept("sapling in #saplings",
				PoplarBlocks.SAPLING.method_9564().method_26164(class_3481.field_15462));
		check.accept("cushion in #cushions",
				new class_1799(CushionContent.item(class_1767.field_7961))
						.method_31573(
								class_6862.method_40092(class_7924.field_41197, mc("cushions"))));
		check.accept("shelf mushroom in #mushrooms",
				new class_1799(PoplarBlocks.SHELF_MUSHROOM).method_31573(
						class_6862.method_40092(class_7924.field_41197, mc("mushrooms"))));
		check.accept("cauldron in #cushion_uses_collision_shape", class_2246.field_10593.method_9564()
				.method_26164(CushionContent.USES_COLLISION_SHAPE));
		// Comparing through Integer.valueOf(50).equals turns a null registry answer into false
		// instead of a null pointer exception.
		check.accept("cushion fuel 50", Integer.valueOf(50).equals(FuelRegistry.INSTANCE
				.get(CushionContent.item(class_1767.field_7964))));
		check.accept("leaf litter fuel 100", Integer.valueOf(100).equals(
				FuelRegistry.INSTANCE.get(PoplarBlocks.LEAF_LITTER.method_8389())));
		// Planks get no registered value of their own, so any non-null answer, for example through
		// the #planks tag, passes.
		check.accept("planks fuel (via #planks)", FuelRegistry.INSTANCE.get(planks) != null);
		check.accept("cushion stacks to 16",
				new class_1799(CushionContent.item(class_1767.field_7964))
						.method_7914() == 16);
		check.accept("planks map colour LIGHT_GRAY", PoplarBlocks.PLANKS.method_26403()
				== class_3620.field_15993);
		check.accept("red shrub replaceable", PoplarBlocks.RED_SHRUB.method_9564().method_45474());

		// On a floor of grass.
		var o = new class_2338(300, 100, 300);
		// Lays a floor of grass one block below o over x from -12 to 59 and z from -12 to 39, and
		// clears 28 blocks of air above it; the sapling, shrub and cushion steps all stand on this
		// floor.
		for (int x = -12; x < 60; x++)
			for (int z = -12; z < 40; z++) {
				level.method_8652(o.method_10069(x, -1, z), class_2246.field_10219.method_9564(), 2);
				for (int y = 0; y < 28; y++)
					level.method_8652(o.method_10069(x, y, z), class_2246.field_10124.method_9564(), 2);
			}
		// This one fake player is reused for stripping and for every cushion placement below, so
		// its hand, position and pitch carry over from step to step.
		var player = FakePlayer.get(level);
		// Stripping: the axe swaps in our stripped block.
		level.method_8652(o, PoplarBlocks.LOG.method_9564(), 3);
		var axeInHand = new class_1799(class_1802.field_8475);
		// The axe must be in the main hand before use, because the use context names that hand.
		player.method_6122(class_1268.field_5808, axeInHand);
		// Uses the axe on the top face of the log at o, hitting the centre of the block.
		axeInHand.method_7981(new class_1838(player, class_1268.field_5808,
				new class_3965(class_243.method_24953(o),
						class_2350.field_11036, o, false)));
		check.accept("axe strips poplar log", level.method_8320(o).method_27852(PoplarBlocks.STRIPPED_LOG));
		// Clears o again; it lies inside the box scanned around the first sapling.
		level.method_8652(o, class_2246.field_10124.method_9564(), 3);

		// The saplings grow.
		var colours = new HashSet<class_2248>();
		// The set keeps each leaf block once, so its size is the number of different leaf colours
		// seen across all trees.
		int grown = 0;
		int shelves = 0;
		for (int t = 0; t < 8; t++) {
			// Spreads 8 saplings in a 4 by 2 grid, 14 apart in x and 18 in z: t = 0 sits at (4, 0,
			// 4), t = 5 at (18, 0, 22), and t = 7 at (46, 0, 22), whose 10-block scan still ends
			// inside the 59-wide floor.
			var s = o.method_10069(4 + t % 4 * 14, 0, 4 + t / 4 * 18);
			level.method_8652(s, PoplarBlocks.SAPLING.method_9564(), 3);
			// Makes up to 4 growth attempts and stops as soon as the block is no longer a sapling,
			// because the attempt is cast to class_2473 and needs the sapling's own state.
			for (int i = 0; i < 4 && level.method_8320(s).method_27852(PoplarBlocks.SAPLING); i++)
				((class_2473) PoplarBlocks.SAPLING).method_10507(level, s, level.method_8320(s), level.field_9229);
			// A tree counts as grown only when its base position has become a poplar log.
			if (level.method_8320(s).method_27852(PoplarBlocks.LOG))
				grown++;
			// Scans 10 blocks out on each side and 22 up; boxes 14 apart in x overlap by 7
			// columns, so a shelf mushroom there can be counted twice.
			for (var p : class_2338.method_10097(s.method_10069(-10, 0, -10), s.method_10069(10, 22, 10))) {
				var st = level.method_8320(p);
				if (st.method_26164(class_3481.field_15503))
					colours.add(st.method_26204());
				if (st.method_27852(PoplarBlocks.SHELF_MUSHROOM))
					shelves++;
			}
		}
		// Allows up to two of the eight saplings to fail, since growth is random.
		check.accept("poplar saplings grow (" + grown + "/8)", grown >= 6);
		// One tree, in detail: its logs and the extent of its canopy.
		var s0 = o.method_10069(4, 0, 4);
		// The 999 and -999 start values stay unchanged when no leaves are found, so the printed
		// extent is then meaningless.
		int leaves = 0, minY = 999, maxY = -999, minX = 999, maxX = -999, logs = 0, top = 0;
		for (var p : class_2338.method_10097(s0.method_10069(-10, 0, -10), s0.method_10069(10, 22, 10))) {
			var st = level.method_8320(p);
			if (st.method_26164(class_3481.field_15503)) {
				leaves++;
				minY = Math.min(minY, p.method_10264());
				maxY = Math.max(maxY, p.method_10264());
				minX = Math.min(minX, p.method_10263());
				maxX = Math.max(maxX, p.method_10263());
			}
			if (st.method_27852(PoplarBlocks.LOG)) {
				logs++;
				top = Math.max(top, p.method_10264());
			}
		}
		// Always passes; it only reports the first tree's shape, for example leaves from x 2 to 6
		// print as width 5.
		check.accept("first grown tree: " + logs + " logs up to +" + (top - s0.method_10264()) + ", " + leaves
				+ " leaves, canopy y +" + (minY - s0.method_10264()) + "..+" + (maxY - s0.method_10264()) + ", width "
				+ (maxX - minX + 1) + " ()", true);
		check.accept("grown poplars use more than one leaf colour " + colours, colours.size() >= 2);
		check.accept("grown poplars can carry shelf mushrooms (" + shelves + ")", shelves > 0);
		// Counts from the floor level to one block above over the whole grass floor; any litter
		// there would have to come from sapling growth.
		check.accept("saplings don't place leaf litter", countIn(level,
				o.method_10069(-12, 0, -12), o.method_10069(59, 1, 39), PoplarBlocks.LEAF_LITTER) == 0);

		// A second, separate floor at w, 64 by 64 from -16 to 47, keeps the placed features apart
		// from the grown saplings.
		var w = new class_2338(600, 100, 600);
		for (int x = -16; x < 48; x++)
			for (int z = -16; z < 48; z++) {
				level.method_8652(w.method_10069(x, -1, z), class_2246.field_10219.method_9564(), 2);
				for (int y = 0; y < 28; y++)
					level.method_8652(w.method_10069(x, y, z), class_2246.field_10124.method_9564(), 2);
			}
		var cf = access.method_30530(class_7924.field_41239);
		// A poplar that scatters leaf litter around itself.
		var litterTree = cf.method_31140(class_5321.method_29179(class_7924.field_41239,
				mc("orange_poplar_leaf_litter")));
		// The check passes on the boolean the feature placement returns, with the level's chunk
		// generator and random.
		check.accept("orange_poplar_leaf_litter places", litterTree.method_12862(level,
				level.method_14178().method_12129(), level.field_9229, w));
		// Looks for litter within 8 blocks of the trunk, from one below the floor to three above;
		// more than 10 passes.
		int litter = countIn(level, w.method_10069(-8, -1, -8), w.method_10069(8, 3, 8), PoplarBlocks.LEAF_LITTER);
		check.accept("leaf litter around the tree (" + litter + ")", litter > 10);
		// Fallen poplars lie on the ground.
		var fallen = cf.method_31140(
				class_5321.method_29179(class_7924.field_41239, mc("fallen_poplar_tree")));
		int lying = 0;
		int fallenShelves = 0;
		for (int t = 0; t < 6; t++) {
			// Six fallen trees in a 3 by 2 grid, 9 apart in x and 14 in z, from (20, 0, 4) to (38,
			// 0, 18); 9 apart means their 21-wide scan boxes overlap, so a log there can be
			// counted more than once.
			var f = w.method_10069(20 + t % 3 * 9, 0, 4 + t / 3 * 14);
			fallen.method_12862(level, level.method_14178().method_12129(), level.field_9229, f);
			for (var p : class_2338.method_10097(f.method_10069(-10, 0, -10), f.method_10069(10, 2, 10))) {
				var st = level.method_8320(p);
				// Counts logs whose axis is anything but field_11052, the axis place() uses to
				// read a shape's top, so standing logs are skipped.
				if (st.method_27852(PoplarBlocks.LOG)
						&& st.method_11654(class_2465.field_11459) != class_2350.class_2351.field_11052)
					lying++;
				if (st.method_27852(PoplarBlocks.SHELF_MUSHROOM))
					fallenShelves++;
			}
		}
		// Expects on average at least two lying logs per fallen tree.
		check.accept("fallen poplars lie down (" + lying + " horizontal logs over 6)", lying >= 12);
		check.accept("fallen poplars get shelf mushrooms (" + fallenShelves + ")", fallenShelves > 0);

		// Shelf mushrooms grow on the sides of logs and can't float.
		var m = o.method_10069(0, 2, 30);
		// Places the log two blocks up in open air, so the shelf mushroom beside it can only rest
		// on the log.
		level.method_8652(m, PoplarBlocks.LOG.method_9564(), 3);
		var shelf = PoplarBlocks.SHELF_MUSHROOM.method_9564()
				.method_11657(ShelfMushroomBlock.field_11177, class_2350.field_11034);
		// Tests survival at the spot beside the log, with facing field_11034, before any shelf is
		// placed there.
		check.accept("shelf mushroom survives on a log side", shelf.method_26184(level, m.method_10078()));
		// Three blocks away nothing touches the spot, so the same state must not survive there.
		check.accept("shelf mushroom can't float", !shelf.method_26184(level, m.method_10089(3)));
		// Bone meal is applied straight through class_2256, so the check does not depend on an
		// item or a player.
		level.method_8652(m.method_10078(), shelf, 3);
		((class_2256) PoplarBlocks.SHELF_MUSHROOM)
				.method_9652(level, level.field_9229, m.method_10078(), level.method_8320(m.method_10078()));
		// One bone meal step must raise AGE from 0 to 1.
		check.accept("bone meal makes it large",
				level.method_8320(m.method_10078()).method_11654(ShelfMushroomBlock.AGE) == 1);
		// At AGE 1 the block must refuse further bone meal.
		check.accept("large shelf can't be bone mealed",
				!((class_2256) PoplarBlocks.SHELF_MUSHROOM).method_9651(level, m.method_10078(),
						level.method_8320(m.method_10078())));
		// And it breaks with its log.
		level.method_8652(m, class_2246.field_10124.method_9564(), 3);
		// Removing the log must leave the spot beside it as air, so the mushroom goes in the same
		// block update.
		check.accept("shelf mushroom breaks with its log", level.method_8320(m.method_10078()).method_26215());

		// Bone meal spreads the red shrub.
		var r = o.method_10069(10, 0, 30);
		level.method_8652(r, PoplarBlocks.RED_SHRUB.method_9564(), 3);
		((class_2256) PoplarBlocks.RED_SHRUB).method_9652(level, level.field_9229, r, level.method_8320(r));
		// The 3 by 3 by 3 box around r must hold exactly 2 shrubs, the original plus one spread;
		// none or more than one both fail.
		check.accept("bone meal spreads red shrub",
				countIn(level, r.method_10069(-1, -1, -1), r.method_10069(1, 1, 1), PoplarBlocks.RED_SHRUB) == 2);

		// Leaf litter needs ground below.
		var ll = PoplarBlocks.LEAF_LITTER.method_9564();
		// This spot sits on the grass floor, so litter may stand there.
		check.accept("leaf litter on grass", ll.method_26184(level, r.method_10069(5, 0, 0)));
		// A fence is then placed on that same spot, and litter is tested one block above it.
		level.method_8652(r.method_10069(5, 0, 0), class_2246.field_10620.method_9564(), 3);
		check.accept("leaf litter not on a fence", !ll.method_26184(level, r.method_10069(5, 1, 0)));

		// On a block of stone.
		var c = o.method_10069(30, 0, 30);
		// Replaces the grass under c with stone, so the cushion is placed on the stone, and c
		// itself is where it should stand.
		level.method_8652(c.method_10074(), class_2246.field_10340.method_9564(), 3);
		var cushion = place(level, player, c.method_10074(), class_1767.field_7964);
		check.accept("cushion placed on stone", cushion != null);
		if (cushion != null) {
			// place() aims at the stone's top, c.y, so the cushion's y must equal c.y exactly.
			check.accept("cushion sits on the surface (y=" + cushion.method_23318() + ")",
					Math.abs(cushion.method_23318() - c.method_10264()) < 1e-6);
			check.accept("cushion centred", Math.abs(cushion.method_23317() - (c.method_10263() + 0.5)) < 1e-6
					&& Math.abs(cushion.method_23321() - (c.method_10260() + 0.5)) < 1e-6);
			// Checks the entity's width and the height of its box, within 1e-4.
			check.accept("cushion size 0.999 x 0.249", Math.abs(cushion.method_17681() - 0.999f) < 1e-4
					&& Math.abs(cushion.method_5829().method_17940() - 0.249) < 1e-4);
			check.accept("cushion colour red", cushion.getColor() == class_1767.field_7964);
			check.accept("cushion survives", cushion.method_6888());

			// A second cushion can't overlap the first.
			check.accept("second cushion can't overlap",
					place(level, player, c.method_10074(), class_1767.field_7966) == null);

			// Saving: the colour and the spot are written.
			var tag = new class_2487();
			cushion.method_5647(tag);
			// block_pos must hold three ints, and its middle value is the cushion's own y, c.y,
			// not the stone's y.
			check.accept("saves block_pos and color " + tag.method_10580("block_pos") + " " + tag.method_10558("color"),
					tag.method_10561("block_pos").length == 3 && tag.method_10561("block_pos")[1] == c.method_10264()
							&& "red".equals(tag.method_10558("color")));

			// Sitting: a mob, one seat, attached at the top.
			var rider = class_1299.field_6077.method_5883(level);
			rider.method_5977(true);
			// Spawns the mob 2 blocks from the cushion in z, so it starts off the seat.
			rider.method_24203(c.method_10263() + 0.5, c.method_10264(), c.method_10260() + 2.5);
			level.method_8649(rider);
			check.accept("a mob can sit", rider.method_5804(cushion));
			// The cushion holds one rider: once the mob sits, the player's interaction must either
			// not be accepted or leave the player riding nothing.
			check.accept("one seat",
					!cushion.method_5688(player, class_1268.field_5808).method_23665()
							|| player.method_5854() == null);
			var second = class_1299.field_6077.method_5883(level);
			second.method_24203(c.method_10263() + 0.5, c.method_10264(), c.method_10260() - 2.5);
			level.method_8649(second);
			// A second mob from the other side must not take the occupied seat; it is discarded
			// straight away so it stays out of the later item counts.
			check.accept("no second rider", !second.method_5804(cushion));
			second.method_31472();

			// The rider sits 0.25 above the cushion's base, counting its own riding offset.
			cushion.method_24201(rider);
			check.accept("rider attached at the cushion top (+0.25, got " + (rider.method_23318() - c.method_10264())
					+ " incl. villager offset)",
					Math.abs(rider.method_23318() + rider.method_55668(cushion).field_1351 - (c.method_10264() + 0.25))
							< 1e-2);
			// After the rider gets down it must ride nothing and stand at c.y + 0.249, the
			// cushion's height.
			rider.method_5848();

			// And you actually get up - on top of the cushion.
			check.accept("get up on top of the cushion (y=" + rider.method_23318() + ")",
					rider.method_5854() == null && Math.abs(rider.method_23318() - (c.method_10264() + 0.249)) < 1e-2);
			// Discarding the mob keeps it out of the later drop counts near the cushion.
			rider.method_31472();

			// Breaking: not by an adventure player, not by one lava hit, but by 0 damage.
			var adventurer = FakePlayer.get(level, new GameProfile(UUID.randomUUID(),
					"adventurer"));
			// Sets the game mode the comment above calls adventure on a fresh fake player with a
			// random id.
			adventurer.method_7336(class_1934.field_9216);
			// Each hit uses a different damage source; only the 0-damage hit below is expected to
			// remove the cushion.
			cushion.method_5643(level.method_48963().method_48802(adventurer), 1.0f);
			check.accept("adventure player can't break it", !cushion.method_31481());
			cushion.method_5643(level.method_48963().method_48817(), 4.0f);
			check.accept("one lava hit doesn't break it", !cushion.method_31481());
			// Counts item entities within 2 blocks first, so a drop that was already there is not
			// taken for the new one.
			int before = level.method_18467(class_1542.class, cushion.method_5829().method_1014(2.0)).size();
			cushion.method_5643(level.method_48963().method_48830(), 0.0f);
			check.accept("0 damage breaks it", cushion.method_31481());
			var items = level.method_18467(class_1542.class, cushion.method_5829().method_1014(2.0));
			// Exactly one new item entity must appear, and some item nearby must be a red cushion.
			check.accept("drops the red cushion",
					items.size() == before + 1 && items.stream()
							.anyMatch(drop -> drop.method_6983()
									.method_31574(CushionContent.item(class_1767.field_7964).method_8389())));
		}

		// Unsupported -> gone within 100 ticks.
		var again = place(level, player, c.method_10074(), class_1767.field_7947);
		check.accept("placed again after breaking", again != null);
		if (again != null) {
			// Removes the stone under the cushion, so it has no support left.
			level.method_8652(c.method_10074(), class_2246.field_10124.method_9564(), 3);
			check.accept("no support -> doesn't survive", !again.method_6888());
			// Ticks the cushion by hand, up to 101 times, stopping as soon as it is removed.
			for (int i = 0; i < 101 && !again.method_31481(); i++)
				again.method_5773();
			check.accept("breaks within 100 ticks without support", again.method_31481());
		}

		// A bottom slab: +0.5. Three snow layers: +0.375. A cauldron: on its floor.
		var sl = c.method_10069(3, 0, 0);
		// The slab sits on the grass floor and the cushion is placed on the slab itself, so
		// place() aims at the slab outline's top, sl.y + 0.5.
		level.method_8652(sl, class_2246.field_10454.method_9564(), 3);
		var onSlab = place(level, player, sl, class_1767.field_7942);
		check.accept("on a bottom slab at +0.5",
				onSlab != null && Math.abs(onSlab.method_23318() - (sl.method_10264() + 0.5)) < 1e-6);

		var sn = c.method_10069(6, 0, 0);
		level.method_8652(sn.method_10074(), class_2246.field_10340.method_9564(), 3);
		// Three layers at a 0.375 top means 0.125 per layer; the cushion must rest on that top,
		// not on the full block.
		level.method_8652(sn, class_2246.field_10477.method_9564()
				.method_11657(class_2488.field_11518, 3), 3);
		var onSnow = place(level, player, sn, class_1767.field_7952);
		check.accept("on 3 snow layers at their top, +0.375 (got "
				+ (onSnow == null ? "none" : onSnow.method_23318() - sn.method_10264()) + ")",
				onSnow != null && Math.abs(onSnow.method_23318() - (sn.method_10264() + 0.375)) < 1e-6);

		var ca = c.method_10069(9, 0, 0);
		// The cauldron's outline reaches the top of its block, yet the cushion must land at ca.y +
		// 0.25; the cauldron is in #cushion_uses_collision_shape, as checked above.
		level.method_8652(ca, class_2246.field_10593.method_9564(), 3);
		// Stand above the cauldron, looking down into it.
		player.method_5814(ca.method_10263() + 0.5, ca.method_10264() + 2.0, ca.method_10260() + 0.5);
		player.method_36457(90); // looking down
		var inCauldron = place(level, player, ca, class_1767.field_7955);
		check.accept("in a cauldron on its floor (got "
				+ (inCauldron == null ? "none" : inCauldron.method_23318() - ca.method_10264()) + ")",
				inCauldron != null && Math.abs(inCauldron.method_23318() - (ca.method_10264() + 0.25)) < 1e-6);

		// A cushion can't be placed into fire.
		var fi = c.method_10069(12, 0, 0);
		// The block below fi is set first, so the fire at fi has something to stand on.
		level.method_8652(fi.method_10074(), class_2246.field_10515.method_9564(), 3);
		level.method_8652(fi, class_2246.field_10036.method_9564(), 3);
		// Aims at the top of the block under the fire, so a new cushion would have to stand in the
		// fire.
		check.accept("can't place into fire", place(level, player, fi.method_10074(), class_1767.field_7946) == null);

		// The name carries over to the cushion and to its drop.
		var nm = c.method_10069(15, 0, 0);
		level.method_8652(nm.method_10074(), class_2246.field_10340.method_9564(), 3);
		var named = new class_1799(CushionContent.item(class_1767.field_7954));
		// Gives the stack a custom name component, and the overload of place() that takes a stack
		// uses it as it is.
		named.method_57379(class_9334.field_49631, class_2561.method_43470("Seat"));
		var nc = place(level, player, nm.method_10074(), named);
		check.accept("named cushion keeps its name", nc != null && nc.method_16914());
		if (nc != null) {
			// A 1.0 hit from the same source that broke the first cushion at 0 damage is expected
			// to break this one too, so a drop should appear.
			nc.method_5643(level.method_48963().method_48830(), 1.0f);
			var drops = level.method_18467(class_1542.class, nc.method_5829().method_1014(2.0));
			// Passes when any item entity within 2 blocks carries the name component; other drops
			// nearby would also count.
			check.accept("drop keeps the name",
					drops.stream().anyMatch(drop -> drop.method_6983().method_57826(class_9334.field_49631)));
		}

		// The dappled forest: find the nearest one to the origin.
		var found = level.method_42108(
				biome -> biome.method_40225(PoplarContent.DAPPLED_FOREST), class_2338.field_10980, 6400, 32, 64);
		check.accept("dappled forest generates" + (found == null ? "" : " (nearest at "
				+ found.getFirst().method_23854() + ")"), found != null);
		if (found != null) {
			var f = found.getFirst();
			// A taiga lies within 400 blocks of it.
			var taiga = level.method_42108(biome -> biome.method_40225(class_1972.field_9420)
					|| biome.method_40225(class_1972.field_35119)
					|| biome.method_40225(class_1972.field_35113)
					|| biome.method_40225(class_1972.field_9454), f, 400, 8, 32);
			check.accept("taiga within 400 blocks of it" + (taiga == null ? "" : " ("
					+ taiga.getFirst().method_23854() + ")"), taiga != null);
			// Generate the 3x3 chunks around it and look at what grew on the forest's surface.
			int coarse = 0, ground = 0, trees = 0, shrubs = 0, litterTotal = 0;
			// Shifting right by 4 gives the chunk coordinate and rounds down for negatives too: x
			// = -17 gives chunk -2.
			int cx = f.method_10263() >> 4, cz = f.method_10260() >> 4;
			// Forces the 3 by 3 chunks to generation status field_12803, so the blocks read below
			// exist.
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					level.method_8402(cx + dx, cz + dz, class_2806.field_12803, true);
			// Walks every column of those 48 by 48 blocks, from (cx - 1) * 16 up to but not
			// including (cx + 2) * 16.
			for (int x = (cx - 1) * 16; x < (cx + 2) * 16; x++)
				for (int z = (cz - 1) * 16; z < (cz + 2) * 16; z++) {
					var surface = level.method_8598(class_2902.class_2903.field_13202,
							new class_2338(x, 0, z));
					// Skips columns whose biome at the surface height is not the dappled forest.
					if (!level.method_23753(surface).method_40225(PoplarContent.DAPPLED_FOREST))
						continue;
					// Takes the block just below the second height reading as the ground, and the
					// block above it as what grows there.
					var g = level.method_8598(class_2902.class_2903.field_13203,
							new class_2338(x, 0, z)).method_10074();
					var gs = level.method_8320(g);
					if (gs.method_27852(class_2246.field_10253))
						coarse++;
					// Coarse dirt counts in both totals, so coarse is never larger than ground.
					if (gs.method_27852(class_2246.field_10253)
							|| gs.method_27852(class_2246.field_10219))
						ground++;
					var above = level.method_8320(g.method_10084());
					if (above.method_27852(PoplarBlocks.RED_SHRUB))
						shrubs++;
					if (above.method_27852(PoplarBlocks.LEAF_LITTER))
						litterTotal++;
					// A log either at ground level or just above it marks a column as holding a
					// poplar trunk.
					if (gs.method_27852(PoplarBlocks.LOG) || above.method_27852(PoplarBlocks.LOG))
						trees++;
				}
			// The integer percentage is guarded for zero ground; 30 coarse of 200 ground prints
			// 15%.
			check.accept("generated dappled forest: " + ground + " ground columns, " + coarse + " coarse dirt ("
					+ (ground == 0 ? 0 : 100 * coarse / ground) + "%), " + trees + " poplar log columns, "
					+ shrubs + " red shrubs, " + litterTotal + " leaf litter",
					ground > 50 && coarse > 0 && trees > 0 && litterTotal > 0);

			// Counts over the whole 3x3 chunks, 30 blocks above and below the surface:
			// litter, poplar leaves, and logs standing on dirt.
			int allLitter = 0, poplarLeaves = 0, trunks = 0;
			// Measures 30 blocks below and above the surface height at the forest position, over
			// 48 by 61 by 48 = 140,544 positions.
			int y0 = level.method_8598(class_2902.class_2903.field_13202, f).method_10264();
			for (var p : class_2338.method_10097(
					new class_2338((cx - 1) * 16, y0 - 30, (cz - 1) * 16),
					new class_2338((cx + 2) * 16 - 1, y0 + 30, (cz + 2) * 16 - 1))) {
				var st = level.method_8320(p);
				// The else chain counts each position under at most one heading.
				if (st.method_27852(PoplarBlocks.LEAF_LITTER))
					allLitter++;
				else if (st.method_27852(PoplarBlocks.RED_LEAVES) || st.method_27852(PoplarBlocks.ORANGE_LEAVES)
						|| st.method_27852(PoplarBlocks.YELLOW_LEAVES))
					poplarLeaves++;
				else if (st.method_27852(PoplarBlocks.LOG)
						&& level.method_8320(p.method_10074()).method_26164(class_3481.field_29822))
					trunks++;
			}
			// Always passes; it only reports the totals.
			check.accept("whole 3x3 chunks: " + allLitter + " leaf litter, " + poplarLeaves + " poplar leaves, "
					+ trunks + " logs on dirt ()", true);
			// Set only when a forest was found, so a failed search leaves the value from an
			// earlier run.
			lastForest = f;
		}
	}

	/**
	 * Counts positions in the box between both corners, inclusive; a corner pair one block apart
	 * in every axis covers 27 positions, and no match returns 0.
	 */
	static int countIn(class_3218 level, class_2338 a, class_2338 b,
			class_2248 block) {
		int n = 0;
		for (var p : class_2338.method_10097(a, b))
			if (level.method_8320(p).method_27852(block))
				n++;
		return n;
	}

	/** Places a cushion of the given colour on a block by using its item; the new cushion, or null. */
	static Cushion place(class_3218 level, class_3222 player,
			class_2338 on, class_1767 color) {
		// Wraps the colour's cushion item in a new stack and uses the overload that takes a stack.
		return place(level, player, on, new class_1799(CushionContent.item(color)));
	}

	/**
	 * Finds the new cushion by comparing the cushions around the target block before and after the
	 * use, so the caller gets null when nothing was placed.
	 */
	static Cushion place(class_3218 level, class_3222 player,
			class_2338 on, class_1799 stack) {
		// Puts the stack in the main hand first, because the use context below names that hand.
		player.method_6122(class_1268.field_5808, stack);
		// A bottom slab's outline makes top = y + 0.5; a block with no outline is aimed at y +
		// 1.0.
		var shape = level.method_8320(on).method_26218(level, on);
		// Aim at the top of the block's outline, or at a full block's top when it has none.
		double top = on.method_10264() + (shape.method_1110() ? 1.0
				: shape.method_1105(class_2350.class_2351.field_11052));
		// Searches the target block grown by 1 horizontally and 2 vertically, which takes in a
		// cushion standing on top.
		var before = level.method_18467(Cushion.class, new class_238(on).method_1009(1.0, 2.0, 1.0));
		// Uses the stack at the horizontal centre of the block, at the outline's top height, on
		// face field_11036.
		stack.method_7981(new class_1838(player, class_1268.field_5808,
				new class_3965(
						new class_243(on.method_10263() + 0.5, top, on.method_10260() + 0.5),
						class_2350.field_11036, on, false)));
		var after = level.method_18467(Cushion.class, new class_238(on).method_1009(1.0, 2.0, 1.0));
		// Removing the cushions already present leaves only the new ones; if several appear, the
		// first in the list is returned.
		after.removeAll(before);
		return after.isEmpty() ? null : after.get(0);
	}

	/** Where the last run found a dappled forest. */
	static class_2338 lastForest;
}
