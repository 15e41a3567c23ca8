/*
 * Leaf block that, on display ticks, drops its colour's leaf particle and now and then plays an
 * ambient rustle. The particle comes from a supplier given at construction, so one class serves
 * all three colours. The rustle depends on PoplarContent's log tag and ambient sound.
 */
package dev.eml.blocks.poplar;

import java.util.function.Supplier;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5945;

/** Poplar leaves: falling leaf particles and an ambient rustle near logs. */
public class PoplarLeavesBlock extends class_2397 {
  /**
   * Only called when a particle spawns, so its value is read at spawn time rather than at
   * construction.
   */
  private final Supplier<class_2400> particle;

  public PoplarLeavesBlock(Supplier<class_2400> particle, class_4970.class_2251 settings) {
    super(settings);
    this.particle = particle;
  }

  @Override
  public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    super.method_9496(state, world, pos, random);
    // One in ten display ticks tries a particle. It spawns only when the block below lacks a full
    // top face, so leaves never drip onto a solid block directly beneath.
    if (random.method_43048(10) == 0) {
      class_2338 below = pos.method_10074();
      if (!class_2248.method_9501(world.method_8320(below).method_26220(world, below), class_2350.field_11036)) {
        class_5945.method_49099(world, pos, random, particle.get());
      }
    }
    // One in 130 chance, tested first so the neighbour scan in canRustle rarely runs. The sound
    // plays at the block's centre.
    if (random.method_43048(130) == 0 && canRustle(world, pos)) {
      world.method_8486(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D,
          pos.method_10260() + 0.5D, PoplarContent.POPLAR_LEAVES_AMBIENT,
          class_3419.field_15256, 1.0F, 1.0F, false);
    }
  }

  /**
   * First needs a tagged block directly above or below. Then it needs a run of this exact block
   * three deep in all four horizontal directions, which makes 12 positions. Any other block fails,
   * including poplar leaves of another colour.
   */
  private boolean canRustle(class_1937 world, class_2338 pos) {
    if (!world.method_8320(pos.method_10084()).method_26164(PoplarContent.LEAF_AMBIENCE_LOGS)
        && !world.method_8320(pos.method_10074()).method_26164(PoplarContent.LEAF_AMBIENCE_LOGS)) {
      return false;
    }
    for (class_2350 d : class_2350.class_2353.field_11062) {
      for (int i = 1; i <= 3; ++i) {
        if (!world.method_8320(pos.method_10079(d, i)).method_27852(this)) {
          return false;
        }
      }
    }
    return true;
  }
}
