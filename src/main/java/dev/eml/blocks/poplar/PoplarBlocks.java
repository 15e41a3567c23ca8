/*
 * Creates and registers the poplar wood family, leaves, sapling, shrub, shelf mushroom and leaf
 * litter, with their items, stripping, flammability, composting and fuel values. register() fills
 * the public static block fields in order, so each field is null until it runs and later blocks
 * can use earlier ones (stairs use planks, wall signs use their standing sign). Every block that
 * goes through block() also gets a plain block item and joins WOOD_SET.
 */
package dev.eml.blocks.poplar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.block.type.BlockSetTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.block.type.WoodTypeBuilder;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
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
import net.minecraft.class_2400;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2508;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2551;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7707;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

public final class PoplarBlocks {
    private PoplarBlocks() {}

    /**
     * The block set type and wood type copy vanilla presets and are registered under the id
     * poplar; the wood type links to SET.
     */
    public static final class_8177 SET =
            BlockSetTypeBuilder.copyOf(class_8177.field_42823).register(mc("poplar"));
    public static final class_4719 WOOD =
            WoodTypeBuilder.copyOf(class_4719.field_21676).register(mc("poplar"), SET);

    /**
     * Holds each block registered through block() plus the standing and hanging signs; wall signs
     * and the potted sapling are left out.
     */
    public static final List<class_2248> WOOD_SET = new ArrayList<>();

    public static class_2248 LOG, WOOD_BLOCK, STRIPPED_LOG, STRIPPED_WOOD, PLANKS, STAIRS, SLAB, FENCE,
            FENCE_GATE, DOOR, TRAPDOOR, PRESSURE_PLATE, BUTTON, SIGN, WALL_SIGN, HANGING_SIGN,
            WALL_HANGING_SIGN, RED_LEAVES, ORANGE_LEAVES, YELLOW_LEAVES, SAPLING, POTTED_SAPLING,
            RED_SHRUB, SHELF_MUSHROOM, LEAF_LITTER;

    static class_2960 mc(String path) {
        // Every id built here uses the vanilla namespace, not a mod namespace.
        return class_2960.method_60656(path);
    }

    private static class_4970.class_2251 copy(class_2248 b, class_3620 colour) {
        return class_4970.class_2251.method_9630(b).method_31710(colour);
    }

    public static void register() {
        // The map colour depends on the log's axis: along field_11052 it shows the plank colour,
        // otherwise the bark colour used by the wood block.
        LOG = block("poplar_log", new class_2465(
                class_4970.class_2251.method_9630(class_2246.field_10431)
                        .method_51520(state -> state.method_11654(class_2465.field_11459) == class_2350.class_2351.field_11052
                                ? class_3620.field_15993 : class_3620.field_16017)));
        WOOD_BLOCK = block("poplar_wood", new class_2465(
                copy(class_2246.field_10126, class_3620.field_16017)));
        STRIPPED_LOG = block("stripped_poplar_log", new class_2465(
                copy(class_2246.field_10519, class_3620.field_15993)));
        STRIPPED_WOOD = block("stripped_poplar_wood", new class_2465(
                copy(class_2246.field_10250, class_3620.field_15993)));

        PLANKS = block("poplar_planks", new class_2248(copy(class_2246.field_10161, class_3620.field_15993)));
        // Stairs take the planks' default state and a full copy of the planks' properties, so
        // PLANKS must already be registered.
        STAIRS = block("poplar_stairs", new class_2510(PLANKS.method_9564(),
                class_4970.class_2251.method_55226(PLANKS)));
        SLAB = block("poplar_slab", new class_2482(copy(class_2246.field_10119, class_3620.field_15993)));
        FENCE = block("poplar_fence", new class_2354(copy(class_2246.field_10620, class_3620.field_15993)));
        FENCE_GATE = block("poplar_fence_gate", new class_2349(WOOD, copy(class_2246.field_10188, class_3620.field_15993)));
        DOOR = block("poplar_door", new class_2323(SET, copy(class_2246.field_10149, class_3620.field_15993)));
        TRAPDOOR = block("poplar_trapdoor", new class_2533(SET, copy(class_2246.field_10137, class_3620.field_15993)));
        PRESSURE_PLATE = block("poplar_pressure_plate",
                new class_2440(SET, copy(class_2246.field_10484, class_3620.field_15993)));
        // 30 is the press duration given to the button constructor.
        BUTTON = block("poplar_button", new class_2269(
                SET, 30, class_4970.class_2251.method_9630(class_2246.field_10057)));

        // Signs are registered without block items because one sign item places both the standing
        // and wall form.
        SIGN = blockOnly("poplar_sign", new class_2508(WOOD, copy(class_2246.field_10121, class_3620.field_15993)));
        // Each wall variant takes its drops from its standing sign, so the standing sign must
        // exist first.
        WALL_SIGN = blockOnly("poplar_wall_sign", new class_2551(WOOD,
                copy(class_2246.field_10187, class_3620.field_15993).method_16228(SIGN)));
        HANGING_SIGN = blockOnly("poplar_hanging_sign",
                new class_7713(WOOD, copy(class_2246.field_40262, class_3620.field_15993)));
        WALL_HANGING_SIGN = blockOnly("poplar_wall_hanging_sign", new class_7715(
                WOOD, copy(class_2246.field_40272, class_3620.field_15993).method_16228(HANGING_SIGN)));
        // Both sign items stack to 16.
        item("poplar_sign", new class_1822(new class_1792.class_1793().method_7889(16), SIGN, WALL_SIGN));
        item("poplar_hanging_sign", new class_7707(
                HANGING_SIGN, WALL_HANGING_SIGN, new class_1792.class_1793().method_7889(16)));
        // Added by hand because blockOnly() does not add to WOOD_SET.
        WOOD_SET.add(SIGN);
        WOOD_SET.add(HANGING_SIGN);

        RED_LEAVES = block("red_poplar_leaves",
                leaves(class_3620.field_16020, () -> PoplarContent.RED_LEAF_PARTICLE));
        ORANGE_LEAVES = block("orange_poplar_leaves",
                leaves(class_3620.field_15987, () -> PoplarContent.ORANGE_LEAF_PARTICLE));
        YELLOW_LEAVES = block("yellow_poplar_leaves",
                leaves(class_3620.field_16010, () -> PoplarContent.YELLOW_LEAF_PARTICLE));
        SAPLING = block("poplar_sapling",
                new PoplarSaplingBlock(class_4970.class_2251.method_9630(class_2246.field_10394)));
        // The potted sapling has no item and is not in WOOD_SET.
        POTTED_SAPLING = blockOnly("potted_poplar_sapling",
                new class_2362(SAPLING, class_4970.class_2251.method_9630(class_2246.field_10468)));
        RED_SHRUB = block("red_shrub", new RedShrubBlock(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_25702)
                .method_51371()
                .method_9634()
                .method_9618()
                .method_9626(PoplarContent.RED_SHRUB_SOUND)
                .method_50013()
                .method_50012(class_3619.field_15971)));
        SHELF_MUSHROOM = block("shelf_mushroom", new ShelfMushroomBlock(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16013)
                .method_9618()
                .method_22488()
                .method_9626(PoplarContent.SHELF_MUSHROOM_SOUND)
                .method_50013()
                .method_50012(class_3619.field_15971)));
        LEAF_LITTER = block("leaf_litter", new LeafLitterBlock(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_15977)
                .method_51371()
                .method_9634()
                .method_9618()
                .method_9626(PoplarContent.LEAF_LITTER_SOUND)
                .method_50012(class_3619.field_15971)));

        // Stripping maps the log and wood to their stripped forms.
        StrippableBlockRegistry.register(LOG, STRIPPED_LOG);
        StrippableBlockRegistry.register(WOOD_BLOCK, STRIPPED_WOOD);

        // Each block copies the flammability of its vanilla counterpart
        FlammableBlockRegistry fire = FlammableBlockRegistry.getDefaultInstance();
        // Each pair is our block then the vanilla block whose burn and spread chances it takes.
        for (class_2248[] pair : new class_2248[][]{
                {PLANKS, class_2246.field_10161}, {SLAB, class_2246.field_10119}, {STAIRS, class_2246.field_10563},
                {FENCE, class_2246.field_10620}, {FENCE_GATE, class_2246.field_10188}, {LOG, class_2246.field_10431},
                {WOOD_BLOCK, class_2246.field_10126}, {STRIPPED_LOG, class_2246.field_10519},
                {STRIPPED_WOOD, class_2246.field_10250}, {RED_LEAVES, class_2246.field_10503},
                {ORANGE_LEAVES, class_2246.field_10503}, {YELLOW_LEAVES, class_2246.field_10503},
                {RED_SHRUB, class_2246.field_10479}, {LEAF_LITTER, class_2246.field_42750},
                {SHELF_MUSHROOM, class_2246.field_10479}}) {
            // Reads the vanilla entry at registration time, so later changes to the vanilla values
            // are not followed.
            FlammableBlockRegistry.Entry entry = fire.get(pair[1]);
            fire.add(pair[0], entry.getBurnChance(), entry.getSpreadChance());
        }

        CompostingChanceRegistry compost = CompostingChanceRegistry.INSTANCE;
        // The leaves, sapling, shrub and litter each get a 0.3 composting chance.
        for (class_2248 leafBlock : new class_2248[]{RED_LEAVES, ORANGE_LEAVES, YELLOW_LEAVES,
                SAPLING, RED_SHRUB, LEAF_LITTER}) {
            compost.add(leafBlock, 0.3f);
        }
        // The shelf mushroom composts more reliably, at 0.65.
        compost.add(SHELF_MUSHROOM, 0.65f);

        // Leaf litter burns as fuel for 100 ticks.
        FuelRegistry.INSTANCE.add(LEAF_LITTER, 100);
    }

    /**
     * Each leaf block copies the vanilla leaf properties, with its own map colour and the poplar
     * leaves sound, and receives its particle through a supplier.
     */
    private static PoplarLeavesBlock leaves(class_3620 colour, Supplier<class_2400> particle) {
        return new PoplarLeavesBlock(particle,
                class_4970.class_2251.method_9630(class_2246.field_10503)
                        .method_31710(colour)
                        .method_9626(PoplarContent.POPLAR_LEAVES_SOUND));
    }

    /**
     * Registers the block, a plain block item under the same name, and adds the block to WOOD_SET.
     */
    private static class_2248 block(String name, class_2248 block) {
        blockOnly(name, block);
        item(name, new class_1747(block, new class_1792.class_1793()));
        WOOD_SET.add(block);
        return block;
    }

    private static class_2248 blockOnly(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, mc(name), block);
    }

    /**
     * Package-visible so other poplar classes can register items under the same namespace.
     */
    static class_1792 item(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, mc(name), item);
    }
}
