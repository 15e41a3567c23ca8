/*
 * Runs a server-side smoke test of the pale oak content and reports every assertion as a label and
 * a pass flag to the caller's `check` callback instead of throwing. `run` first checks
 * registrations, recipes (through `craft`), block drops (through `drop`), tags and worldgen
 * registry entries. It then changes the server's level: it clears a flat area and places blocks to
 * exercise stripping, sapling growth, tree placement, hanging moss, moss carpet, eyeblossom day
 * and night, boat entities and remapping of older ids. A failed check never stops later ones, but
 * later interaction checks read world state that earlier steps wrote.
 */
package dev.eml.blocks;

import com.mojang.datafixers.util.Pair;

import dev.eml.blocks.pale.HangingMossBlock;
import dev.eml.blocks.pale.PaleBlocks;
import dev.eml.blocks.pale.PaleContent;
import dev.eml.blocks.pale.PaleMossCarpetBlock;
import dev.eml.blocks.pale.PaleOakChestBoat;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2397;
import net.minecraft.class_243;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3620;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_4778;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

/**
 * Holds static helpers only; the private constructor keeps it from being instantiated.
 */
final class PaleSmokeTest {
    private PaleSmokeTest() {}

    /**
     * Builds an id in the default namespace, which the checks label as `minecraft:`; used for
     * every current-id lookup.
     */
    static class_2960 mc(String path) {
        return class_2960.method_60656(path);
    }

    /**
     * Builds an id in the `palegardenbackport` namespace that older worlds store, so the checks
     * near the end can confirm those ids still resolve.
     */
    static class_2960 old(String path) {
        return class_2960.method_60655("palegardenbackport", path);
    }

    /**
     * Needs a started server with its registries loaded. It writes blocks around (200,100,200),
     * (150,120,150), (150,100,160) and (150,100,170), and it leaves the level's time set to 6000
     * from the last eyeblossom step.
     */
    static void run(MinecraftServer server, BiConsumer<String, Boolean> check) {
        class_3218 level = server.method_30002();
        class_5455.class_6890 access = server.method_30611();

        // all registered blocks, including the potted plants
        String[] blocks = {
                "pale_oak_log", "pale_oak_wood", "stripped_pale_oak_log", "stripped_pale_oak_wood",
                "pale_oak_planks", "pale_oak_stairs", "pale_oak_slab", "pale_oak_fence",
                "pale_oak_fence_gate", "pale_oak_door", "pale_oak_trapdoor", "pale_oak_pressure_plate",
                "pale_oak_button", "pale_oak_sign", "pale_oak_wall_sign", "pale_oak_hanging_sign",
                "pale_oak_wall_hanging_sign", "pale_oak_leaves", "pale_oak_sapling",
                "potted_pale_oak_sapling", "pale_moss_block", "pale_moss_carpet", "pale_hanging_moss",
                "open_eyeblossom", "closed_eyeblossom", "potted_open_eyeblossom",
                "potted_closed_eyeblossom"};
        // Tests only that each name is present in the block registry, not which block it maps to.
        for (String b : blocks) {
            check.accept("block minecraft:" + b, class_7923.field_41175.method_10250(mc(b)));
        }

        for (String i : new String[] {"pale_oak_boat", "pale_oak_chest_boat", "pale_oak_sign",
                "pale_oak_hanging_sign", "open_eyeblossom"}) {
            // Covers the boat items, which have no block of their own, plus a few block items
            // looked up by name.
            check.accept("item minecraft:" + i, class_7923.field_41178.method_10250(mc(i)));
        }

        // recipes, checked against the recipe manager
        class_1792 log = PaleBlocks.LOG.method_8389();
        // The log and planks items are reused by the recipe and tag checks below.
        class_1792 planks = PaleBlocks.PLANKS.method_8389();
        // A width of 1 with one item gives a 1x1 grid; four planks are expected back.
        craft(server, check, "planks from log", 1, List.of(log), new class_1799(planks, 4));
        // Six items at width 3 give height (6+3-1)/3 = 2, so the second entry fills the top-middle
        // slot and planks fill the rest of both rows.
        craft(server, check, "boat", 3,
                List.of(planks, class_1802.field_8162, planks, planks, planks, planks),
                new class_1799(PaleContent.BOAT_ITEM));
        craft(server, check, "orange dye", 1,
                List.of(PaleBlocks.OPEN_EYEBLOSSOM.method_8389()), new class_1799(class_1802.field_8492));
        // Two moss blocks at width 2 make a single row; three carpets are expected.
        craft(server, check, "moss carpet", 2,
                List.of(PaleBlocks.MOSS_BLOCK.method_8389(), PaleBlocks.MOSS_BLOCK.method_8389()),
                new class_1799(PaleBlocks.MOSS_CARPET, 3));
        // Nine items at width 3 make a 3x3 grid with `field_8162` in the centre. It passes only if
        // the chest recipe accepts pale planks through the planks tag.
        craft(server, check, "chest from pale planks (via #planks)", 3,
                List.of(planks, planks, planks, planks, class_1802.field_8162, planks, planks, planks, planks),
                new class_1799(class_1802.field_8106));
        // A null expectation means any non-empty result passes. Four items at width 2 form a 2x2
        // grid.
        craft(server, check, "suspicious stew with eyeblossom", 2,
                List.of(class_1802.field_17516, class_1802.field_17517, class_1802.field_8428,
                        PaleBlocks.CLOSED_EYEBLOSSOM.method_8389()),
                null);

        // drops, checked by what the block hands back rather than the loot table text
        class_2338 at = new class_2338(0, 150, 0);
        // Drops are computed for a state at `at` without placing it in the world, so `at` only
        // supplies a position to the loot evaluation.
        class_1799 shears = new class_1799(class_1802.field_8868);
        class_1799 axe = new class_1799(class_1802.field_8475);
        drop(check, level, at, PaleBlocks.PLANKS.method_9564(), class_1799.field_8037, PaleBlocks.PLANKS, 1);
        drop(check, level, at, PaleBlocks.LOG.method_9564(), axe, PaleBlocks.LOG, 1);
        // The slab state set through `method_11657` is expected to yield a stack of 2 slabs.
        drop(check, level, at, PaleBlocks.SLAB.method_9564()
                .method_11657(class_2482.field_11501, class_2771.field_12682), axe, PaleBlocks.SLAB, 2);
        drop(check, level, at, PaleBlocks.DOOR.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12607), axe, PaleBlocks.DOOR, 1);
        // The wall variants must hand back the standing sign items, since `drop` compares against
        // `expect`'s item.
        drop(check, level, at, PaleBlocks.WALL_SIGN.method_9564(), axe, PaleBlocks.SIGN, 1);
        drop(check, level, at, PaleBlocks.WALL_HANGING_SIGN.method_9564(), axe, PaleBlocks.HANGING_SIGN, 1);
        drop(check, level, at, PaleBlocks.LEAVES.method_9564(), shears, PaleBlocks.LEAVES, 1);
        drop(check, level, at, PaleBlocks.HANGING_MOSS.method_9564(), shears, PaleBlocks.HANGING_MOSS, 1);
        // With an empty tool stack hanging moss must yield no stacks; the shears case above yields
        // the moss itself.
        check.accept("hanging moss by hand drops nothing", class_2248.method_9609(PaleBlocks.HANGING_MOSS.method_9564(),
                level, at, null, null, class_1799.field_8037).isEmpty());
        drop(check, level, at, PaleBlocks.MOSS_CARPET.method_9564(), class_1799.field_8037, PaleBlocks.MOSS_CARPET, 1);
        // A carpet with `BASE` false and a side property set is the topper piece, and it must
        // yield nothing even by hand.
        check.accept("moss carpet topper drops nothing", class_2248.method_9609(PaleBlocks.MOSS_CARPET.method_9564()
                .method_11657(PaleMossCarpetBlock.BASE, false)
                .method_11657(class_2741.field_22175, class_4778.field_22179),
                level, at, null, null, class_1799.field_8037).isEmpty());
        drop(check, level, at, PaleBlocks.CLOSED_EYEBLOSSOM.method_9564(), class_1799.field_8037, PaleBlocks.CLOSED_EYEBLOSSOM, 1);
        // a flowerpot adds its own drop, so two is correct here
        List<class_1799> potted = class_2248.method_9609(PaleBlocks.POTTED_OPEN_EYEBLOSSOM.method_9564(), level, at, null, null, class_1799.field_8037);
        // Only the number of stacks is checked, not which items they are.
        check.accept("potted open eyeblossom drops pot + flower " + potted, potted.size() == 2);

        // tags
        check.accept("log in #logs_that_burn", PaleBlocks.LOG.method_9564().method_26164(class_3481.field_23210));
        // This item tag has no constant here, so its key is built at runtime from the id.
        check.accept("log item in #pale_oak_logs", new class_1799(log)
                .method_31573(class_6862.method_40092(class_7924.field_41197, mc("pale_oak_logs"))));
        check.accept("planks in #planks", new class_1799(planks).method_31573(class_3489.field_15537));
        check.accept("leaves in #leaves", PaleBlocks.LEAVES.method_9564().method_26164(class_3481.field_15503));
        check.accept("eyeblossom in #small_flowers", PaleBlocks.OPEN_EYEBLOSSOM.method_9564()
                .method_26164(class_3481.field_15480));
        check.accept("pale moss in #dirt", PaleBlocks.MOSS_BLOCK.method_9564().method_26164(class_3481.field_29822));
        // The sign block entity types must accept the pale sign states, or those blocks would get
        // no block entity.
        check.accept("sign accepted by sign block entity",
                class_2591.field_11911.method_20526(PaleBlocks.WALL_SIGN.method_9564()));
        check.accept("hanging sign accepted",
                class_2591.field_40330.method_20526(PaleBlocks.HANGING_SIGN.method_9564()));

        check.accept("planks map colour QUARTZ", PaleBlocks.PLANKS.method_26403() == class_3620.field_16025);
        // Only checks that the flammable registry gives the planks a burn chance above zero.
        check.accept("planks burn like dark oak",
                FlammableBlockRegistry.getDefaultInstance().get(PaleBlocks.PLANKS).getBurnChance() > 0);

        // worldgen registries
        check.accept("biome minecraft:pale_garden", access.method_30530(class_7924.field_41236).method_10250(mc("pale_garden")));
        check.accept("configured feature pale_oak", access.method_30530(class_7924.field_41239).method_10250(mc("pale_oak")));
        check.accept("placed feature pale_garden_vegetation", access.method_30530(class_7924.field_41245).method_10250(mc("pale_garden_vegetation")));

        // interactions in a small flat
        class_2338 o = new class_2338(200, 100, 200);
        // Clears a 32x32 area, x and z from -8 to 23 around `o`. Flag-2 writes put `field_10219`
        // at y-1 and `field_10124` in the 20 cells above.
        for (int x = -8; x < 24; x++) for (int z = -8; z < 24; z++) {
            level.method_8652(o.method_10069(x, -1, z), class_2246.field_10219.method_9564(), 2);
            for (int y = 0; y < 20; y++) level.method_8652(o.method_10069(x, y, z), class_2246.field_10124.method_9564(), 2);
        }

        // Places a sign, confirms its block entity, then clears the cell so the next step can
        // reuse `o`.
        level.method_8652(o, PaleBlocks.SIGN.method_9564(), 3);
        check.accept("sign has a block entity", level.method_8321(o) instanceof class_2625);
        level.method_8652(o, class_2246.field_10124.method_9564(), 3);

        level.method_8652(o, PaleBlocks.LOG.method_9564(), 3);
        // The fake player holds the axe in the main hand so the item-use context built below has a
        // user and a hand.
        FakePlayer player = FakePlayer.get(level);
        class_1799 axeInHand = new class_1799(class_1802.field_8475);
        player.method_6122(class_1268.field_5808, axeInHand);
        // Uses the axe on `o` through a hit result centred on that block; the check then expects
        // the stripped log in place.
        axeInHand.method_7981(new class_1838(player, class_1268.field_5808,
                new class_3965(class_243.method_24953(o), class_2350.field_11036, o, false)));
        check.accept("axe strips pale oak log", level.method_8320(o).method_27852(PaleBlocks.STRIPPED_LOG));
        level.method_8652(o, class_2246.field_10124.method_9564(), 3);

        // a single sapling stays; four in a square grow a tree
        class_2338 s = o.method_10069(10, 0, 10);
        // `s` sits at offset (10,0,10), inside the cleared area.
        level.method_8652(s, PaleBlocks.SAPLING.method_9564(), 3);
        // Four growth calls on a lone sapling must leave it a sapling, because the tree needs a
        // 2x2 square.
        for (int i = 0; i < 4; i++) {
            ((class_2473) PaleBlocks.SAPLING).method_10507(level, s, level.method_8320(s), level.field_9229);
        }
        check.accept("single sapling stays a sapling", level.method_8320(s).method_27852(PaleBlocks.SAPLING));
        // Adds three neighbours so that `s` and these positions form a 2x2 square.
        for (class_2338 p : List.of(s.method_10078(), s.method_10072(), s.method_10078().method_10072())) {
            level.method_8652(p, PaleBlocks.SAPLING.method_9564(), 3);
        }
        // Stops as soon as `s` stops being a sapling. Up to four calls give growth room to advance
        // over several calls, and the check expects the trunk log at `s`.
        for (int i = 0; i < 4 && level.method_8320(s).method_27852(PaleBlocks.SAPLING); i++) {
            ((class_2473) PaleBlocks.SAPLING).method_10507(level, s, level.method_8320(s), level.field_9229);
        }
        check.accept("2x2 saplings grow a pale oak", level.method_8320(s).method_27852(PaleBlocks.LOG));

        // tree placement and the moss the decorator writes around a trunk
        class_5321<class_2975<?, ?>> tree = class_5321.method_29179(class_7924.field_41239, mc("pale_oak"));
        // Resolves the configured feature from the registry entry behind the key; `comp_349`
        // unwraps the holder's value.
        class_2975<?, ? extends class_3031<?>> feature = access.method_30530(class_7924.field_41239)
                .method_40290(tree).comp_349();
        boolean placed = false;
        int moss = 0;
        // Six bases in two rows of three: t%3 gives x offsets -4, 4 and 12, and t/3 gives z
        // offsets -4 and 8. `placed` passes if any attempt succeeds. Each base scans a 13x16x13
        // box. The boxes overlap in x, so some moss can be counted twice, but the check only needs
        // a count above zero.
        for (int t = 0; t < 6; t++) {
            class_2338 base = new class_2338(o.method_10263() + (t % 3) * 8 - 4, o.method_10264(),
                    o.method_10260() + (t / 3) * 12 - 4);
            placed |= feature.method_12862(level, level.method_14178().method_12129(), level.field_9229, base);
            for (class_2338 p : class_2338.method_10097(base.method_10069(-6, -1, -6), base.method_10069(6, 14, 6))) {
                class_2680 st = level.method_8320(p);
                if (st.method_27852(PaleBlocks.HANGING_MOSS) || st.method_27852(PaleBlocks.MOSS_BLOCK)) moss++;
            }
        }
        check.accept("pale_oak feature places a tree", placed);
        check.accept("tree decorator adds pale moss (" + moss + " blocks)", moss > 0);

        // hanging moss: hangs from leaves, grows a tip, takes bone meal, cannot float
        class_2338 h = new class_2338(150, 120, 150);
        // Leaves at `h` with `field_11200` set give the moss a block to hang from. The two moss
        // blocks below it form a column whose lower end must be the tip.
        level.method_8652(h, PaleBlocks.LEAVES.method_9564().method_11657(class_2397.field_11200, true), 3);
        level.method_8652(h.method_10074(), PaleBlocks.HANGING_MOSS.method_9564(), 3);
        level.method_8652(h.method_10087(2), PaleBlocks.HANGING_MOSS.method_9564(), 3);
        check.accept("upper moss not tip", !level.method_8320(h.method_10074()).method_11654(HangingMossBlock.TIP));
        check.accept("lower moss tip", level.method_8320(h.method_10087(2)).method_11654(HangingMossBlock.TIP));
        ((class_2256) PaleBlocks.HANGING_MOSS).method_9652(level, level.field_9229, h.method_10074(),
                level.method_8320(h.method_10074()));
        check.accept("bone meal grows hanging moss", level.method_8320(h.method_10087(3)).method_27852(PaleBlocks.HANGING_MOSS));

        // Five blocks above `h` there is nothing for the moss to hang from, so placement must be
        // refused.
        check.accept("hanging moss can't float", !PaleBlocks.HANGING_MOSS.method_9564().method_26184(level, h.method_10086(5)));

        // moss carpet: grounds itself, edges face a solid neighbour, grows upwards
        class_2338 c = new class_2338(150, 100, 160);
        // Stone below `c`, beside it at `method_10095`, and above that neighbour gives the carpet
        // ground plus a solid side for its edge to face.
        level.method_8652(c.method_10074(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(c.method_10095(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(c.method_10095().method_10084(), class_2246.field_10340.method_9564(), 3);
        // `placementState` picks the state from the surrounding blocks. The check expects the
        // `field_22175` side to read `field_22179` against the wall.
        level.method_8652(c, ((PaleMossCarpetBlock) PaleBlocks.MOSS_CARPET).placementState(level, c), 3);
        class_2754<class_4778> northWall = class_2741.field_22175;
        check.accept("carpet side low against wall", level.method_8320(c).method_11654(northWall) == class_4778.field_22179);
        ((class_2256) PaleBlocks.MOSS_CARPET).method_9652(level, level.field_9229, c, level.method_8320(c));
        check.accept("bone meal: topper above", level.method_8320(c.method_10084()).method_27852(PaleBlocks.MOSS_CARPET)
                && !level.method_8320(c.method_10084()).method_11654(PaleMossCarpetBlock.BASE));
        check.accept("bone meal: base side tall", level.method_8320(c).method_11654(northWall) == class_4778.field_22180);

        // eyeblossoms follow the night
        class_2338 e = new class_2338(150, 100, 170);
        // Three closed eyeblossoms stand in a row along x, each on a `field_10219` block.
        for (int i = 0; i < 3; i++) {
            level.method_8652(e.method_10069(i, -1, 0), class_2246.field_10219.method_9564(), 3);
            level.method_8652(e.method_10069(i, 0, 0), PaleBlocks.CLOSED_EYEBLOSSOM.method_9564(), 3);
        }
        // With the time set to 18000, a random tick on the first flower must open it and schedule
        // a tick for its closed neighbour.
        level.method_29199(18_000L);
        level.method_8533();
        level.method_8320(e).method_26199(level, e, level.field_9229);
        check.accept("eyeblossom opens at night", level.method_8320(e).method_27852(PaleBlocks.OPEN_EYEBLOSSOM));
        check.accept("neighbours scheduled to open", level.method_14196().method_8674(
                e.method_10078(), PaleBlocks.CLOSED_EYEBLOSSOM));
        // Back at 6000, the same random tick on the now-open flower must close it again.
        level.method_29199(6_000L);
        level.method_8533();
        level.method_8320(e).method_26199(level, e, level.field_9229);
        check.accept("eyeblossom closes by day", level.method_8320(e).method_27852(PaleBlocks.CLOSED_EYEBLOSSOM));

        // boat entities carry our item
        class_1690 boat = PaleContent.BOAT.method_5883(level);
        // `method_5883` can return null, so both boat checks test for null before comparing the
        // item the entity reports.
        check.accept("boat drops pale oak boat", boat != null && boat.method_7557() == PaleContent.BOAT_ITEM);
        PaleOakChestBoat chest = PaleContent.CHEST_BOAT.method_5883(level);
        check.accept("chest boat drops pale oak chest boat",
                chest != null && chest.method_7557() == PaleContent.CHEST_BOAT_ITEM);
        // Saves the boat into a fresh compound and reads back its `id` string, which must use the
        // current id.
        class_2487 tag = new class_2487();
        boat.method_5662(tag);
        check.accept("boat saves as minecraft:pale_oak_boat",
                "minecraft:pale_oak_boat".equals(tag.method_10558("id")));

        // biome generation is only checked when terrablender is loaded
        if (FabricLoader.getInstance().isModLoaded("terrablender")) {
            // Searches outward from `field_10980` with the arguments 12800, 64 and 64. A null
            // result fails the check, and a hit adds its position to the label.
            Pair<class_2338, class_6880<class_1959>> found = level.method_42108(b -> b.method_40226(mc("pale_garden")),
                    class_2338.field_10980, 12800, 64, 64);
            check.accept("pale garden generates in new chunks" + (found == null ? "" : " (nearest at "
                    + found.getFirst().method_23854() + ")"), found != null);
        }

        // old content, by the ids old worlds contain
        check.accept("old block id", class_7923.field_41175.method_10223(old("pale_oak_log")) == PaleBlocks.LOG);
        check.accept("old moss body -> hanging moss",
                class_7923.field_41175.method_10223(old("pale_hanging_moss_plant")) == PaleBlocks.HANGING_MOSS);
        // the old namespace spelled this one with "hanging" before "wall"
        check.accept("old wall hanging sign name",
                class_7923.field_41175.method_10223(old("pale_oak_hanging_wall_sign")) == PaleBlocks.WALL_HANGING_SIGN);
        check.accept("old item id",
                class_7923.field_41178.method_10223(old("pale_oak_planks")) == PaleBlocks.PLANKS.method_8389());
        // The entity type is parsed from the id's string form, and an absent result fails the
        // check.
        check.accept("old boat entity id",
                class_1299.method_5898(old("pale_oak_chest_boat").toString()).orElse(null) == PaleContent.CHEST_BOAT);
        // The older biome key must resolve to a holder that matches the current `pale_garden` id;
        // a missing entry gives false.
        check.accept("old biome id", access.method_30530(class_7924.field_41236)
                .method_40264(class_5321.method_29179(class_7924.field_41236, old("pale_garden")))
                .map(b -> b.method_40226(mc("pale_garden"))).orElse(false));

        // anything else is left alone
        check.accept("resin is not mapped", !class_7923.field_41175.method_10250(old("resin_bricks")));
        check.accept("creaking is not mapped", class_1299.method_5898(old("creaking").toString()).isEmpty());
        // An id in an unrelated namespace must come back as `field_10124`, the same block used
        // above to clear cells.
        check.accept("unrelated namespaces untouched",
                class_7923.field_41175.method_10223(class_2960.method_60655("other", "pale_oak_log")) == class_2246.field_10124);
    }

    static void drop(BiConsumer<String, Boolean> check, class_3218 level, class_2338 pos, class_2680 state,
                     class_1799 tool, class_2248 expect, int count) {
        // Drops come from the state with a null block entity and a null breaker, so only the state
        // and the tool decide the result.
        List<class_1799> drops = class_2248.method_9609(state, level, pos, null, null, tool);
        // Passes only when there is exactly one stack, of `expect`'s item, with exactly `count`
        // items. The label includes the actual drops for diagnosis.
        check.accept(class_7923.field_41175.method_10221(state.method_26204()) + " drops " + count + " "
                        + class_7923.field_41175.method_10221(expect) + " (got " + drops + ")",
                drops.size() == 1 && drops.get(0).method_31574(expect.method_8389()) && drops.get(0).method_7947() == count);
    }

    static void craft(MinecraftServer server, BiConsumer<String, Boolean> check, String what,
                      int width, List<class_1792> items, class_1799 expect) {
        // Rounds the row count up, for example 4 items at width 2 give (4+2-1)/2 = 2 rows.
        int height = (items.size() + width - 1) / width;
        // Fills the grid row by row with one-item stacks, and any trailing slots stay empty.
        class_2371<class_1799> list = class_2371.method_10213(width * height, class_1799.field_8037);
        for (int i = 0; i < items.size(); i++) list.set(i, new class_1799(items.get(i)));
        class_9694 in = class_9694.method_59986(width, height, list);
        // Looks up a crafting recipe that matches the grid. If none matches, `got` becomes the
        // empty stack, which fails every expectation, including the null one.
        Optional<class_8786<class_3955>> r = server.method_3772()
                .method_8132(class_3956.field_17545, in, server.method_30002());
        class_1799 got = r.map(holder -> holder.comp_1933().method_8116(in, server.method_30611())).orElse(class_1799.field_8037);
        check.accept("craft " + what + " (got " + got + ")",
                expect == null ? !got.method_7960() : class_1799.method_7973(got, expect));
    }
}
