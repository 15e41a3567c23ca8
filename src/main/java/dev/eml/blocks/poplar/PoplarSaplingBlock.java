/*
 * Sapling that grows into one of three poplar features, chosen at random each time it matures,
 * instead of using a single fixed grower. Growth takes two calls: the first only advances the
 * stage property, and a later one picks a grower and generates.
 */
package dev.eml.blocks.poplar;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.class_8813;

/** Poplar sapling growing one of three poplar variants at random. */
public class PoplarSaplingBlock extends class_2473 {
  public static final MapCodec<PoplarSaplingBlock> CODEC = method_54094(PoplarSaplingBlock::new);
  /**
   * Each grower is named after, and points to, the configured feature with the same name. The
   * array has no weighting, so each grower has a one in three chance.
   */
  static final class_8813[] GROWERS = {grower("red_poplar"), grower("orange_poplar"),
      grower("yellow_poplar")};

  private static class_8813 grower(String feature) {
    return new class_8813(feature, Optional.empty(),
        Optional.of(class_5321.method_29179(class_7924.field_41239, class_2960.method_60656(feature))),
        Optional.empty());
  }

  public PoplarSaplingBlock(class_4970.class_2251 settings) {
    // GROWERS[0] only fills the superclass's grower slot; method_10507 below ignores that slot and
    // draws from the whole array.
    super(GROWERS[0], settings);
  }

  @Override
  public MapCodec<PoplarSaplingBlock> method_53969() {
    return CODEC;
  }

  @Override
  public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
    // At stage 0 the state just cycles to the next stage; any other stage grows a random variant.
    if (state.method_11654(field_11476) == 0) {
      world.method_8652(pos, state.method_28493(field_11476), 4);
    } else {
      GROWERS[random.method_43048(GROWERS.length)].method_54085(world,
          world.method_14178().method_12129(), pos, state, random);
    }
  }
}
