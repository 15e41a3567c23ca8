/*
 * A flower that switches between an open and a closed block depending on the level's time state. A
 * random tick on one bloom swaps it, plays a long sound and schedules ticks for matching blooms
 * nearby. Each scheduled tick repeats the swap and plays the short sound, so the change spreads
 * outward in rings. Open blooms also play an occasional idle sound above moss and give bees an
 * effect.
 */
package dev.eml.blocks.pale;

import net.minecraft.class_1267;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2390;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4466;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.joml.Vector3f;

public class EyeblossomBlock extends class_2356 {

    /**
     * RGB colours, used only for the dust particles spawned when a bloom changes state.
     */
    public static final int OPEN_COLOUR = 0xfb8c00;
    public static final int CLOSED_COLOUR = 0x5f5f5f;

    /**
     * Fixed per block instance. The open and closed variants are two separate blocks, so swapping
     * means replacing the block, not changing a property.
     */
    final boolean open;

    public EyeblossomBlock(boolean open, class_6880<class_1291> effect, float seconds, class_4970.class_2251 properties) {
        super(effect, seconds, properties);
        this.open = open;
    }

    // Random and scheduled ticks: open eyeblossoms close during the day, closed ones open at night.
    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // A random tick starts a wave, so it plays the long sound; blooms reached by the wave play
        // the short one below.
        if (tryChangingState(state, level, pos, random)) {
            level.method_8396(null, pos, open ? PaleContent.EYEBLOSSOM_CLOSE_LONG : PaleContent.EYEBLOSSOM_OPEN_LONG, class_3419.field_15245, 1f, 1f);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Scheduled ticks come from the propagation loop, and the check runs again here, so a
        // bloom whose conditions changed during the delay stays as it is.
        if (tryChangingState(state, level, pos, random)) {
            level.method_8396(null, pos, open ? PaleContent.EYEBLOSSOM_CLOSE : PaleContent.EYEBLOSSOM_OPEN, class_3419.field_15245, 1f, 1f);
        }
    }

    static boolean shouldFlip(class_1937 level, boolean open) {
        // The swap happens only when the dimension type's comp_645 flag holds and method_8530
        // equals the current open value. An open bloom flips when method_8530 is true, and a
        // closed one flips when it is false.
        return level.method_8597().comp_645() && level.method_8530() == open;
    }

    private boolean tryChangingState(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (!shouldFlip(level, open)) return false;

        class_2248 next = open ? PaleBlocks.CLOSED_EYEBLOSSOM : PaleBlocks.OPEN_EYEBLOSSOM;
        // Flag 3 updates neighbours and sends the change to clients; the game event is raised with
        // the old state as context.
        level.method_8652(pos, next.method_9564(), 3);
        level.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43287(state));
        // Given !open, so the particles take the colour of the new state.
        particles(level, pos, !open);

        // Propagate to identical eyeblossoms nearby, scheduled so the wave ripples outward.
        for (class_2338 p : class_2338.method_10097(pos.method_10069(-3, -2, -3), pos.method_10069(3, 2, 3))) {
            // Comparing states by reference matches only blocks of this same variant, so blooms of
            // the other variant are never scheduled by this wave.
            if (level.method_8320(p) == state) {
                double d = Math.sqrt(pos.method_10262(p));
                // The delay grows with distance, from d×5 to d×10 ticks. A bloom 3 blocks away on
                // one axis waits between 15 and 30 ticks; a diagonal neighbour at √2 waits between
                // 7 and 14. method_10062 takes a fixed copy of the loop position.
                level.method_39279(p.method_10062(), state.method_26204(),
                        random.method_39332((int) (d * 5), (int) (d * 10)));
            }
        }
        return true;
    }

    static void particles(class_3218 level, class_2338 pos, boolean nowOpen) {
        int c = nowOpen ? OPEN_COLOUR : CLOSED_COLOUR;
        // Splits the packed colour into channels from 0 to 1. OPEN_COLOUR gives about 0.984 red,
        // 0.549 green and 0 blue.
        var dust = new class_2390(new Vector3f(
                ((c >> 16) & 0xff) / 255f, ((c >> 8) & 0xff) / 255f, (c & 0xff) / 255f), 1f);
        // Six particles centred on the block at 0.7 height, spread 0.2 on each axis, with speed 0.
        level.method_14199(dust, pos.method_10263() + .5, pos.method_10264() + .7,
                pos.method_10260() + .5, 6, .2, .2, .2, 0);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Only an open bloom with MOSS_BLOCK directly below can play this, with a 1 in 700 chance
        // per call.
        if (open && random.method_43048(700) == 0 && level.method_8320(pos.method_10074()).method_27852(PaleBlocks.MOSS_BLOCK)) {
            level.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    PaleContent.EYEBLOSSOM_IDLE, class_3419.field_15256, 1f, 1f, false);
        }
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Runs server-side only, skips difficulty field_5801, and applies only to class_4466
        // entities that lack the effect. Because it never refreshes an effect that is already
        // running, a bee standing in the bloom does not get it reapplied every tick.
        if (open && !level.field_9236 && level.method_8407() != class_1267.field_5801
                && entity instanceof class_4466 bee && !bee.method_6059(class_1294.field_5899)) {
            // Lasts 25 ticks.
            bee.method_6092(new class_1293(class_1294.field_5899, 25));
        }
    }
}
