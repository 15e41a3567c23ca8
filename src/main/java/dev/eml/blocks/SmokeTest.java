/*
 * Registers a one-shot self-check that runs once the server has started and tests the mod's blocks
 * against the block and item registries, the recipe manager, the advancement loader and a live
 * level. Every assertion goes through check, which updates static counters and lists; run executes
 * the sections in order and hands check to the pale and poplar test classes so all results share
 * one tally. After run returns or throws, the totals are logged, the failures and measurements are
 * written to emlblocks-smoke.txt, and method_3747(false) is called on the server. Nothing is ever
 * reset, so the tallies assume one server start per process.
 */
package dev.eml.blocks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1874;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3620;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_3975;
import net.minecraft.class_4778;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9694;
import net.minecraft.class_9696;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class SmokeTest {
	private static final Logger LOG = LoggerFactory.getLogger("emlblocks-smoke");
	/**
	 * Running totals for the whole process, including checks made by the delegated pale and poplar
	 * tests through the same check reference.
	 */
	private static int pass, fail;
	/**
	 * The label of every failed check, in the order it failed; these are logged and written to the
	 * report after the run.
	 */
	private static final List<String> failures = new ArrayList<>();

	static void register() {
		ServerLifecycleEvents.SERVER_STARTED.register((MinecraftServer server) -> {
			try {
				// Throwable is caught so that any error inside run still counts as one failure,
				// and the log, the report file and the method_3747 call all still happen; checks
				// made before the throw keep their counts.
				run(server);
			} catch (Throwable t) {
				check("no exception: " + t, false);
				LOG.error("smoke test threw", t);
			}
			LOG.info("SMOKE RESULT: {} passed, {} failed", pass, fail);
			failures.forEach(f -> LOG.error("FAILED: {}", f));
			try {
				// The path is relative, so it resolves against the working directory. IOException
				// is swallowed so that a failed write does not skip the method_3747 call below.
				Files.writeString(Path.of("emlblocks-smoke.txt"),
					"SMOKE RESULT: " + pass + " passed, " + fail + " failed\n"
					+ String.join("\n", failures) + "\n\nMeasurements:\n" + String.join("\n", notes) + "\n");
			} catch (IOException ignored) {}
			server.method_3747(false);
		});
	}

	/**
	 * Measurements section of the report: only labels containing "(" land here, which in this code
	 * are the checks that embed a measured value, e.g. "FAIL 180 backport recipes (got 178)".
	 */
	private static final List<String> notes = new ArrayList<>();

	/**
	 * The five-character prefixes "ok   " and "FAIL " keep the notes aligned; a failure is
	 * recorded in both notes and failures when its label has "(".
	 */
	private static void check(String what, boolean ok) {
		if (what.contains("(")) notes.add((ok ? "ok   " : "FAIL ") + what);
		if (ok) pass++;
		else { fail++; failures.add(what); }
	}

	/**
	 * Looks a block up by path alone, while eml names the "emlblocks" namespace explicitly.
	 */
	private static class_2248 mc(String path) {
		return class_7923.field_41175.method_10223(class_2960.method_60656(path));
	}

	private static class_2248 eml(String path) {
		return class_7923.field_41175.method_10223(class_2960.method_60655("emlblocks", path));
	}

	private static void run(MinecraftServer server) {
		class_3218 level = server.method_30002();
		class_1863 recipes = server.method_3772();
		class_5455.class_6890 access = server.method_30611();

		// --- Completeness ---
		check("21 backports", EmlBlocks.BACKPORTS.size() == 21);
		// Each SHAPES value is an array of blocks that List.of spreads below, so the 32 bases
		// contribute all their shape variants to all.
		check("32 concrete/wool bases", EmlBlocks.SHAPES.size() == 32);

		// all is the list of backports plus every shape block, and every later per-block loop
		// walks it.
		List<class_2248> all = new ArrayList<>(EmlBlocks.BACKPORTS);
		EmlBlocks.SHAPES.values().forEach(s -> all.addAll(List.of(s)));
		for (class_2248 block : all) {
			class_2960 id = class_7923.field_41175.method_10221(block);
			// The item registered under the same id must resolve to something other than
			// field_8162.
			check("item for " + id, class_7923.field_41178.method_10223(id).method_8389() != class_1802.field_8162);
			// Every block is expected under the "minecraft" namespace, not the mod's own.
			check("namespace of " + id, id.method_12836().equals("minecraft"));
		}

		// --- Recipes loaded: exactly what the backport mod provides ---
		Set<class_2960> ours = new HashSet<>();
		for (class_2248 b : all) ours.add(class_7923.field_41175.method_10221(b));
		int backportRecipes = 0, emlRecipes = 0;
		// Each loaded recipe is classified by the registry id of its result item; results that are
		// not one of our blocks are ignored.
		for (class_8786<?> entry : recipes.method_8126()) {
			class_2960 out = class_7923.field_41178.method_10221(entry.comp_1933().method_8110(access).method_7909());
			if (ours.contains(out)) {
				// The split is by the result item's namespace, not the recipe's id, so emlRecipes
				// is non-zero only when some block in ours sits outside "minecraft".
				if (out.method_12836().equals("minecraft")) backportRecipes++;
				else emlRecipes++;
			}
		}
		// The "(got N)" part puts the measured count into the notes whether the check passes or
		// fails.
		check("180 backport recipes (got " + backportRecipes + ")", backportRecipes == 180);
		check("no other recipes for our blocks (got " + emlRecipes + ")", emlRecipes == 0);

		// --- Crafting: the recipes we keep ---
		craft(server, "snow bricks", 2, List.of(class_1802.field_8246, class_1802.field_8246, class_1802.field_8246, class_1802.field_8246),
			new class_1799(mc("snow_bricks"), 4));
		// Ingredients are laid out row by row across the given width: four items at width 2 form a
		// 2x2 grid.
		craft(server, "packed ice bricks", 2, List.of(class_1802.field_8081, class_1802.field_8081, class_1802.field_8081, class_1802.field_8081),
			new class_1799(mc("packed_ice_bricks"), 4));
		craft(server, "calcite pillar", 1, List.of(class_1802.field_27020, class_1802.field_27020),
			new class_1799(mc("calcite_pillar"), 2));
		class_1792 iceSlab = mc("packed_ice_brick_slab").method_8389();
		craft(server, "chiseled packed ice", 1, List.of(iceSlab, iceSlab), new class_1799(mc("chiseled_packed_ice"), 1));
		class_1792 calcite = class_1802.field_27020;
		craft(server, "polished calcite", 2, List.of(calcite, calcite, calcite, calcite), new class_1799(mc("polished_calcite"), 4));
		// Wool stairs crafting, concrete slabs crafting
		class_1792 wool = class_1802.field_19058;
		// Read in rows of three: wool, empty, empty / wool, wool, empty / wool, wool, wool;
		// field_8162 fills the empty cells.
		craft(server, "red wool stairs", 3,
			List.of(wool, class_1802.field_8162, class_1802.field_8162, wool, wool, class_1802.field_8162, wool, wool, wool),
			new class_1799(mc("red_wool_stairs"), 4));
		class_1792 black = class_1802.field_8704;
		// Three items at width 3 give a single row, so the expected slab count is checked against
		// a one-row recipe.
		craft(server, "black concrete slab", 3, List.of(black, black, black), new class_1799(mc("black_concrete_slab"), 6));
		// Re-dye a wool slab
		craft(server, "re-dye wool slab", 2, List.of(class_1802.field_8345, mc("white_wool_slab").method_8389()),
			new class_1799(mc("blue_wool_slab"), 1));

		// --- Stonecutting ---
		cut(server, class_1802.field_27020, mc("polished_calcite_brick_wall"), 1);
		cut(server, class_1802.field_8081, mc("chiseled_packed_ice"), 1);
		// The count must match exactly; a recipe yielding one slab would not satisfy this check.
		cut(server, class_1802.field_8839, mc("lime_concrete_slab"), 2);

		// --- Smelting/blasting diorite -> calcite ---
		for (class_3956<? extends class_1874> type : List.of(class_3956.field_17546, class_3956.field_17547)) {
			// Both cooking types are queried with the same single-item input; the first match must
			// yield field_27020.
			Optional<? extends class_8786<? extends class_1874>> r = recipes.method_8132(type,
				new class_9696(new class_1799(class_1802.field_20401)), level);
			check(type + " diorite -> calcite", r.isPresent()
				&& r.get().comp_1933().method_8110(access).method_31574(class_1802.field_27020));
		}
		// Unlock advancement for the diorite recipe
		check("diorite recipe unlock", server.method_3851()
			.method_12896(class_2960.method_60655("emlblocks", "recipes/building_blocks/calcite_from_smelting_diorite")) != null);

		// --- Snow bricks and wool have no stonecutting recipes ---
		check("snow bricks not stonecuttable",
			recipes.method_17877(class_3956.field_17641, new class_9696(new class_1799(class_1802.field_8246)), level).isEmpty());
		// An empty match list is the pass condition, so any stonecutting recipe accepting this
		// item fails it.
		check("wool not stonecuttable",
			recipes.method_17877(class_3956.field_17641, new class_9696(new class_1799(class_1802.field_19044)), level).isEmpty());

		// --- Recipe advancements exist for all 180 ---
		int adv = 0;
		// A second pass over the same recipes: for a recipe with id ns:p whose result is one of
		// our blocks, it looks for ns:recipes/building_blocks/p and then ns:recipes/decorations/p.
		for (class_8786<?> entry : recipes.method_8126()) {
			class_2960 out = class_7923.field_41178.method_10221(entry.comp_1933().method_8110(access).method_7909());
			if (!ours.contains(out)) continue;
			class_2960 r = entry.comp_1932();
			String cat = server.method_3851().method_12896(class_2960.method_60655(r.method_12836(),
				"recipes/building_blocks/" + r.method_12832())) != null ? "b"
				: server.method_3851().method_12896(class_2960.method_60655(r.method_12836(),
				"recipes/decorations/" + r.method_12832())) != null ? "d" : null;
			// Each missing advancement gets its own failed check named by the recipe id, and it
			// does not add to adv; "b" and "d" are only tested for null.
			if (cat == null) check("advancement for " + r, false); else adv++;
		}
		check("all 180 recipe advancements (got " + adv + ")", adv == 180);

		// --- Block behaviour ---
		class_2338 pos = new class_2338(0, 200, 0);
		class_1799 pick = new class_1799(class_1802.field_8647);
		class_1799 shovel = new class_1799(class_1802.field_8876);
		// The expected tool is chosen by path: a prefix of "snow_brick" picks shovel, a "_wool_"
		// substring skips tool checks, and everything else expects pick.
		for (class_2248 block : all) {
			class_2960 id = class_7923.field_41175.method_10221(block);
			String path = id.method_12832();
			boolean snow = path.startsWith("snow_brick");
			boolean woolBlock = path.contains("_wool_");
			class_2680 state = block.method_9564();

			if (woolBlock) {
				check(id + " no tool needed", !state.method_29291());
				// Stairs (class_2510) must carry the "wool_stairs" tag and anything else
				// "wool_slabs", while field_15481 must be absent.
				check(id + " in 26.4 wool tag, not #wool",
					!state.method_26164(class_3481.field_15481)
					&& state.method_26164(class_6862.method_40092(class_7924.field_41254,
						class_2960.method_60656(block instanceof class_2510 ? "wool_stairs" : "wool_slabs"))));
				check(id + " dampens vibrations", state.method_26164(class_3481.field_38835));
				// Passes only when the field_8868 stack's method_7924 value for this state is
				// above 1.
				check(id + " shears fast", new class_1799(class_1802.field_8868).method_7924(state) > 1);
				// Requires a burn chance of exactly 30.
				check(id + " flammable", FlammableBlockRegistry.getDefaultInstance().get(block).getBurnChance() == 30);
				check(id + " fuel", FuelRegistry.INSTANCE.get(block.method_8389()) != null);
			} else {
				check(id + " needs tool", state.method_29291());
				check(id + " right tool", (snow ? shovel : pick).method_7951(state));
				// Walls (class_2544) skip the wrong-tool check, so they only need to accept the
				// right one.
				if (!(block instanceof class_2544))
					check(id + " not other tool", !(snow ? pick : shovel).method_7951(state));
			}
			// This is an exact float comparison, so any other friction value fails.
			check(id + " friction", block.method_9499() == 0.6F);

			// Drops
			class_2680 placed = block instanceof class_2482
				? state.method_11657(class_2482.field_11501, class_2771.field_12682) : state;
			// Wool is tested with the empty stack field_8037, showing it drops with no tool; the
			// others use the tool the section above expects.
			class_1799 tool = woolBlock ? class_1799.field_8037 : (snow ? shovel : pick);
			// Drops are computed for a state at pos without placing it, with null passed for the
			// last two context arguments besides the tool.
			List<class_1799> drops = class_2248.method_9609(placed, level, pos, null, null, tool);
			// Slabs are evaluated in the field_12682 state, so a slab such as
			// polished_calcite_slab must drop one stack of count 2.
			int expect = block instanceof class_2482 ? 2 : 1;
			check(id + " drops itself x" + expect, drops.size() == 1
				&& drops.get(0).method_31574(block.method_8389()) && drops.get(0).method_7947() == expect);

			// Tag membership
			check(id + " in stairs/slabs/walls tags", block instanceof class_2510
				? state.method_26164(class_3481.field_15459) && new class_1799(block).method_31573(class_3489.field_15526)
				: block instanceof class_2482
				? state.method_26164(class_3481.field_15469) && new class_1799(block).method_31573(class_3489.field_15535)
				: !(block instanceof class_2544) || state.method_26164(class_3481.field_15504) && new class_1799(block).method_31573(class_3489.field_15560));
		}

		// Hardness, map colours and tags
		check("packed ice bricks hardness 0.5", mc("packed_ice_bricks").method_9564().method_26214(level, pos) == 0.5F);
		// method_26214 is compared with exact float equality, so 0.6F must match exactly.
		check("snow bricks hardness 0.6", mc("snow_bricks").method_9564().method_26214(level, pos) == 0.6F);
		check("polished calcite hardness 0.75", mc("polished_calcite").method_9564().method_26214(level, pos) == 0.75F);
		check("snow brick colour", mc("snow_bricks").method_26403() == class_3620.field_16022);
		check("ice brick colour", mc("chiseled_packed_ice").method_26403() == class_3620.field_16016);
		check("calcite colour", mc("polished_calcite_bricks").method_26403() == class_3620.field_16003);
		check("packed ice bricks in #ice", mc("packed_ice_bricks").method_9564().method_26164(class_3481.field_15467));
		check("concrete stairs hardness", mc("red_concrete_stairs").method_9564().method_26214(level, pos) == 1.8F);
		// The concrete slab's map colour is compared with field_10058's rather than a fixed
		// constant.
		check("concrete map colour", mc("red_concrete_slab").method_26403() == class_2246.field_10058.method_26403());
		check("bare hand is not the tool for snow bricks", !class_1799.field_8037.method_7951(mc("snow_bricks").method_9564()));

		// Placement uses flag 3; base sits at height 120, separate from the drop position at 200.
		class_2338 base = new class_2338(0, 120, 0);
		level.method_8652(base, mc("snow_brick_wall").method_9564(), 3);
		level.method_8652(base.method_10078(), mc("calcite_wall").method_9564(), 3);
		// The neighbour's state is recomputed through method_26191 from the state at base; both
		// walls must already be placed for this to see them.
		level.method_8652(base.method_10078(), level.method_8320(base.method_10078()).method_26191(class_2350.field_11039, level.method_8320(base), level, base.method_10078(), base), 3);
		check("walls connect", level.method_8320(base.method_10078()).method_11654(class_2544.field_22159) != class_4778.field_22178);

		// The slab is placed as field_12682 two blocks above base, and the check reads it back to
		// see that the state persisted.
		level.method_8652(base.method_10086(2), mc("polished_calcite_slab").method_9564().method_11657(class_2482.field_11501, class_2771.field_12682), 3);
		check("double slab stays", level.method_8320(base.method_10086(2)).method_11654(class_2482.field_11501) == class_2771.field_12682);

		// --- Pale and poplar blocks ---
		PaleSmokeTest.run(server, SmokeTest::check);
		// Both delegated runs record through the same check, so their results join these totals,
		// notes and failures.
		PoplarSmokeTest.run(server, SmokeTest::check);
	}

	private static void craft(MinecraftServer server, String what, int width, List<? extends class_1935> items, class_1799 expect) {
		// The height is the ceiling of items/width: 3 items at width 3 give (3+2)/3 = 1, and 2
		// items at width 1 give 2. Unfilled cells stay field_8037.
		int height = (items.size() + width - 1) / width;
		class_2371<class_1799> list = class_2371.method_10213(width * height, class_1799.field_8037);
		for (int i = 0; i < items.size(); i++) list.set(i, new class_1799(items.get(i)));
		class_9694 in = class_9694.method_59986(width, height, list);
		Optional<class_8786<class_3955>> r = server.method_3772().method_8132(class_3956.field_17545, in, server.method_30002());
		// With no matching recipe the result is field_8037, which fails unless the expected stack
		// is also empty; method_7973 compares the whole stacks.
		class_1799 got = r.map(e -> e.comp_1933().method_8116(in, server.method_30611())).orElse(class_1799.field_8037);
		check("craft " + what + " -> " + expect + " (got " + got + ")", class_1799.method_7973(got, expect));
	}

	private static void cut(MinecraftServer server, class_1792 in, class_2248 out, int count) {
		List<class_8786<class_3975>> all = server.method_3772()
			.method_17877(class_3956.field_17641, new class_9696(new class_1799(in)), server.method_30002());
		// Every stonecutting match for the input is scanned; it passes if any recipe yields the
		// target block's item with exactly count items.
		check("stonecut " + in + " -> " + count + " " + out, all.stream().anyMatch(e -> {
			class_1799 r = e.comp_1933().method_8110(server.method_30611());
			return r.method_31574(out.method_8389()) && r.method_7947() == count;
		}));
	}
}
