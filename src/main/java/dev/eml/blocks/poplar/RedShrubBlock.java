/*
 * Small plant block that bone meal copies into a random free spot beside it. The fertilizable
 * check and the growth step rebuild the same candidate list, so they agree on whether spreading is
 * possible. Spreading always places this block's default state, not a copy of the current state.
 */
package dev.eml.blocks.poplar;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Red shrub: bone meal spreads it to a free neighbouring spot. */
public class RedShrubBlock extends class_2261 implements class_2256 {
  public static final MapCodec<RedShrubBlock> CODEC = method_54094(RedShrubBlock::new);
  /**
   * Box from 2 to 14 across and 0 to 13 high in sixteenths of a block, so it is narrower and
   * shorter than a full cube.
   */
  private static final class_265 SHAPE = method_9541(2, 0, 2, 14, 13, 14);

  public RedShrubBlock(class_4970.class_2251 settings) {
    super(settings);
  }

  @Override
  protected MapCodec<RedShrubBlock> method_53969() {
    return CODEC;
  }

  @Override
  protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
      class_3726 context) {
    return SHAPE;
  }

  /**
   * Checks three heights (one below, level, one above) beside each of the four horizontal sides,
   * which gives 12 spots. A spot counts when it is air and this state could be placed there. The
   * shrub's own position is never a candidate, and no spot appears twice.
   */
  private List<class_2338> spreadTargets(class_4538 world, class_2338 pos, class_2680 state) {
    List<class_2338> out = new ArrayList<>();
    for (class_2350 d : class_2350.class_2353.field_11062) {
      for (int dy = -1; dy <= 1; ++dy) {
        class_2338 p = pos.method_10093(d).method_10086(dy);
        if (world.method_22347(p) && state.method_26184(world, p)) {
          out.add(p);
        }
      }
    }
    return out;
  }

  @Override
  public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
    // Bone meal is refused when all 12 spots are occupied or unsuitable.
    return !spreadTargets(world, pos, state).isEmpty();
  }

  @Override
  public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
    // Always true, so every accepted bone meal use spreads, with no random failure.
    return true;
  }

  @Override
  public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
    // Targets are gathered again at growth time. The empty check avoids choosing from an empty
    // list, and the choice is uniform across the remaining spots.
    List<class_2338> targets = spreadTargets(world, pos, state);
    if (!targets.isEmpty()) {
      world.method_8501(targets.get(random.method_43048(targets.size())), method_9564());
    }
  }
}
