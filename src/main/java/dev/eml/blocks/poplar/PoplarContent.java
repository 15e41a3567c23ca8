/*
 * Registers the poplar's shared content in one pass: sound events and sound types, three leaf
 * particle types, tree-generation placer and decorator types, and a fallen-tree feature. It then
 * calls PoplarBlocks.register, adds the signs to their block entity types, and registers the boat
 * entity types with their items, dispenser behaviour and fuel. It finishes with the creative tab
 * entries. Every id comes from PoplarBlocks.mc, and several entries are anchored to the pale
 * tree's content from PaleBlocks and PaleContent. register() has to run once before anything reads
 * the mutable static fields, because they stay null until it does.
 */
package dev.eml.blocks.poplar;

import dev.eml.blocks.mixin.FoliagePlacerTypeInvoker;
import dev.eml.blocks.mixin.TreeDecoratorTypeInvoker;
import dev.eml.blocks.mixin.TrunkPlacerTypeInvoker;
import dev.eml.blocks.pale.PaleBlocks;
import dev.eml.blocks.pale.PaleBoatItem;
import dev.eml.blocks.pale.PaleContent;
import dev.eml.blocks.poplar.gen.AttachedToLogsDecorator;
import dev.eml.blocks.poplar.gen.FallenTreeFeature;
import dev.eml.blocks.poplar.gen.PlaceOnGroundDecorator;
import dev.eml.blocks.poplar.gen.PoplarFoliagePlacer;
import dev.eml.blocks.poplar.gen.PoplarTrunkPlacer;
import dev.eml.blocks.poplar.gen.ShelfMushroomDecorator;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4648;
import net.minecraft.class_4663;
import net.minecraft.class_5142;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Shared, cross-tree content for the poplar. */
public final class PoplarContent {

  private PoplarContent() {}

  /**
   * Registry key naming the dappled forest; only the key is built here, and nothing is registered
   * under it in this class.
   */
  public static final class_5321<class_1959> DAPPLED_FOREST =
      class_5321.method_29179(class_7924.field_41236, PoplarBlocks.mc("dappled_forest"));

  /**
   * Block tag read by PoplarLeavesBlock.canRustle, where leaves only rustle when the block
   * directly above or below is in this tag.
   */
  public static final class_6862<class_2248> LEAF_AMBIENCE_LOGS =
      class_6862.method_40092(class_7924.field_41254, PoplarBlocks.mc("required_for_poplar_leaf_ambience"));

  /**
   * Unlike the particle types, the sound, generation, boat and item fields are only assigned
   * inside register(), so they are null before it runs.
   */
  public static class_3414 POPLAR_LEAVES_AMBIENT;
  public static class_3414 SHELF_MUSHROOM_BOUNCE;
  public static class_2498 POPLAR_LEAVES_SOUND, LEAF_LITTER_SOUND,
      RED_SHRUB_SOUND, SHELF_MUSHROOM_SOUND;

  /**
   * Created at class load, but registered under a per-colour id only in register().
   */
  public static final class_2400 RED_LEAF_PARTICLE = FabricParticleTypes.simple();
  public static final class_2400 ORANGE_LEAF_PARTICLE = FabricParticleTypes.simple();
  public static final class_2400 YELLOW_LEAF_PARTICLE = FabricParticleTypes.simple();

  public static class_5142<PoplarTrunkPlacer> POPLAR_TRUNK_PLACER;
  public static class_4648<PoplarFoliagePlacer> POPLAR_FOLIAGE_PLACER;
  public static class_4663<ShelfMushroomDecorator> SHELF_MUSHROOM_DECORATOR;
  public static class_4663<PlaceOnGroundDecorator> PLACE_ON_GROUND;
  public static class_4663<AttachedToLogsDecorator> ATTACHED_TO_LOGS;
  public static FallenTreeFeature FALLEN_TREE;
  public static class_1299<PoplarBoat> BOAT;
  public static class_1299<PoplarChestBoat> CHEST_BOAT;
  public static class_1792 BOAT_ITEM;
  public static class_1792 CHEST_BOAT_ITEM;

  /** Registers a sound event under the given name. */
  static class_3414 sound(String name) {
    // Uses one id for both the registry entry and the sound event. Each call adds a new registry
    // entry, so a sound used in two slots is registered once and reused.
    class_2960 id = PoplarBlocks.mc(name);
    return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
  }

  /**
   * Derives all five sounds from one prefix, in the order break, step, place, hit, fall. For
   * example, "leaf_litter" registers block.leaf_litter.break through block.leaf_litter.fall, with
   * a first argument of 1 and the given pitch.
   */
  private static class_2498 soundType(String name, float pitch) {
    String p = "block." + name + ".";
    return new class_2498(1, pitch, sound(p + "break"), sound(p + "step"),
        sound(p + "place"), sound(p + "hit"), sound(p + "fall"));
  }

  public static void register() {
    POPLAR_LEAVES_SOUND = soundType("poplar_leaves", 1);
    LEAF_LITTER_SOUND = soundType("leaf_litter", 1);
    // The ambient rustle is a lone event rather than part of a sound type, because
    // PoplarLeavesBlock plays it directly.
    POPLAR_LEAVES_AMBIENT = sound("block.poplar_leaves.ambient");
    // Only break and place get new events; the step, hit and fall slots reuse existing sound
    // events from class_3417.
    RED_SHRUB_SOUND = new class_2498(1, 1.25F, sound("block.red_shrub.break"),
        class_3417.field_14573, sound("block.red_shrub.place"),
        class_3417.field_14720, class_3417.field_14965);
    // Registered once and placed in both the step and the hit slot, since a second sound() call
    // with the same name would register it again.
    class_3414 shelfStep = sound("block.shelf_mushroom.step");
    SHELF_MUSHROOM_SOUND = new class_2498(1, 1.25F, sound("block.shelf_mushroom.break"),
        shelfStep, sound("block.shelf_mushroom.place"), shelfStep,
        sound("block.shelf_mushroom.fall"));
    SHELF_MUSHROOM_BOUNCE = sound("block.shelf_mushroom.bounce");

    class_2378.method_10230(class_7923.field_41180, PoplarBlocks.mc("red_poplar_leaves"),
        RED_LEAF_PARTICLE);
    class_2378.method_10230(class_7923.field_41180, PoplarBlocks.mc("orange_poplar_leaves"),
        ORANGE_LEAF_PARTICLE);
    class_2378.method_10230(class_7923.field_41180, PoplarBlocks.mc("yellow_poplar_leaves"),
        YELLOW_LEAF_PARTICLE);

    // Each type is created from its class's CODEC through a mixin invoker and then registered. The
    // three decorator types share one registry, and each stored field holds the registered
    // instance.
    POPLAR_TRUNK_PLACER = class_2378.method_10230(class_7923.field_41151,
        PoplarBlocks.mc("poplar_trunk_placer"),
        TrunkPlacerTypeInvoker.emlblocks$create(PoplarTrunkPlacer.CODEC));
    POPLAR_FOLIAGE_PLACER = class_2378.method_10230(class_7923.field_41150,
        PoplarBlocks.mc("poplar_foliage_placer"),
        FoliagePlacerTypeInvoker.emlblocks$create(PoplarFoliagePlacer.CODEC));
    SHELF_MUSHROOM_DECORATOR = class_2378.method_10230(class_7923.field_41153,
        PoplarBlocks.mc("shelf_mushroom"),
        TreeDecoratorTypeInvoker.emlblocks$create(ShelfMushroomDecorator.CODEC));
    PLACE_ON_GROUND = class_2378.method_10230(class_7923.field_41153,
        PoplarBlocks.mc("place_on_ground"),
        TreeDecoratorTypeInvoker.emlblocks$create(PlaceOnGroundDecorator.CODEC));
    ATTACHED_TO_LOGS = class_2378.method_10230(class_7923.field_41153,
        PoplarBlocks.mc("attached_to_logs"),
        TreeDecoratorTypeInvoker.emlblocks$create(AttachedToLogsDecorator.CODEC));
    FALLEN_TREE = class_2378.method_10230(class_7923.field_41144, PoplarBlocks.mc("fallen_tree"),
        new FallenTreeFeature());

    // Blocks are registered only after every sound, particle and generation field above has been
    // assigned.
    PoplarBlocks.register();

    // Sign block entity types only accept their listed blocks, so add ours.
    PaleContent.addValidBlocks(class_2591.field_11911, PoplarBlocks.SIGN, PoplarBlocks.WALL_SIGN);
    PaleContent.addValidBlocks(class_2591.field_40330, PoplarBlocks.HANGING_SIGN,
        PoplarBlocks.WALL_HANGING_SIGN);

    // Boat entities, their items and dispenser behaviour.
    BOAT = class_2378.method_10230(class_7923.field_41177, PoplarBlocks.mc("poplar_boat"),
        class_1299.class_1300.<PoplarBoat>method_5903(PoplarBoat::new, class_1311.field_17715)
            .method_17687(1.375F, 0.5625F).method_55687(0.5625F).method_27299(10)
            .method_5905("poplar_boat"));
    // Uses the same size and tracking settings as the plain boat type; only the constructor and id
    // string differ.
    CHEST_BOAT = class_2378.method_10230(class_7923.field_41177, PoplarBlocks.mc("poplar_chest_boat"),
        class_1299.class_1300.<PoplarChestBoat>method_5903(PoplarChestBoat::new, class_1311.field_17715)
            .method_17687(1.375F, 0.5625F).method_55687(0.5625F).method_27299(10)
            .method_5905("poplar_chest_boat"));
    // The item reaches its entity type through a supplier that reads the static field when called,
    // not a copy taken now. Stacks are limited to one.
    BOAT_ITEM = PoplarBlocks.item("poplar_boat",
        new PaleBoatItem(() -> BOAT, new class_1792.class_1793().method_7889(1)));
    CHEST_BOAT_ITEM = PoplarBlocks.item("poplar_chest_boat",
        new PaleBoatItem(() -> CHEST_BOAT, new class_1792.class_1793().method_7889(1)));
    // Dispenser behaviour also reads the boat type through a supplier, matching each item to its
    // own entity type.
    class_2315.method_10009(BOAT_ITEM, new PaleBoatItem.Dispense(() -> BOAT));
    class_2315.method_10009(CHEST_BOAT_ITEM, new PaleBoatItem.Dispense(() -> CHEST_BOAT));
    // Both boat items get the same fuel value.
    FuelRegistry.INSTANCE.add(BOAT_ITEM, 1200);
    FuelRegistry.INSTANCE.add(CHEST_BOAT_ITEM, 1200);

    // Runs last; its listeners read the boat item fields when the tabs are filled, and by then
    // those fields are set.
    tabs();
  }

  /** TerraBlender integration. */
  public static void terraBlender() {
    // Kept out of register(), so the dappled surface setup happens only when this method is called
    // on its own.
    DappledSurface.register();
  }

  /**
   * Each listener inserts poplar entries directly after an existing anchor entry, keeping the
   * listed order. The full wood set follows the pale button as one run. The natural tab anchors
   * log, leaves and sapling to their pale counterparts and the other three blocks to existing
   * items.
   */
  private static void tabs() {
    ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
        .register(e -> e.addAfter(PaleBlocks.BUTTON,
            PoplarBlocks.LOG, PoplarBlocks.WOOD_BLOCK, PoplarBlocks.STRIPPED_LOG,
            PoplarBlocks.STRIPPED_WOOD, PoplarBlocks.PLANKS, PoplarBlocks.STAIRS,
            PoplarBlocks.SLAB, PoplarBlocks.FENCE, PoplarBlocks.FENCE_GATE,
            PoplarBlocks.DOOR, PoplarBlocks.TRAPDOOR, PoplarBlocks.PRESSURE_PLATE,
            PoplarBlocks.BUTTON));
    ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(e -> {
      e.addAfter(PaleBlocks.LOG, PoplarBlocks.LOG);
      e.addAfter(PaleBlocks.LEAVES, PoplarBlocks.RED_LEAVES, PoplarBlocks.ORANGE_LEAVES,
          PoplarBlocks.YELLOW_LEAVES);
      e.addAfter(PaleBlocks.SAPLING, PoplarBlocks.SAPLING);
      e.addAfter(class_1802.field_17517, PoplarBlocks.SHELF_MUSHROOM);
      e.addAfter(class_1802.field_42696, PoplarBlocks.LEAF_LITTER);
      e.addAfter(class_1802.field_8471, PoplarBlocks.RED_SHRUB);
    });
    ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
        .register(e -> e.addAfter(PaleBlocks.HANGING_SIGN, PoplarBlocks.SIGN,
            PoplarBlocks.HANGING_SIGN));
    // Places both boat items, in that order, right after the pale chest boat item.
    ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
        .register(e -> e.addAfter(PaleContent.CHEST_BOAT_ITEM, BOAT_ITEM, CHEST_BOAT_ITEM));
  }
}
