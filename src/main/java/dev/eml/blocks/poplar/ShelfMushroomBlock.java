/*
 * Defines a wall-mounted mushroom block that has a horizontal facing and two growth stages. Each
 * stage has its own collision and outline shape, chosen by facing. The block must rest against a
 * solid face on the side opposite its facing, and it turns to air when that support can no longer
 * hold it. Entities that land on it take half the fall damage and bounce back up. Bone meal grows
 * it once, from the small stage to the large stage.
 */
package dev.eml.blocks.poplar;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ShelfMushroomBlock extends class_2383 implements class_2256 {
    public static final MapCodec<ShelfMushroomBlock> CODEC = method_54094(ShelfMushroomBlock::new);
    /**
     * Age 0 is the small stage and the only stage that accepts bone meal. Age 1 is the large stage
     * and the end of growth.
     */
    public static final class_2758 AGE = class_2758.method_11867("age", 0, 1);

    // Unit shapes facing north (-Z), rotated for each cardinal direction.
    private static final class_265 SMALL_N = class_259.method_1084(
            method_9541(3.0, 9.0, 9.0, 13.0, 11.0, 16.0),
            method_9541(5.0, 8.0, 12.0, 11.0, 9.0, 16.0)
    );
    private static final class_265 LARGE_N = class_259.method_1084(
            method_9541(1.0, 8.0, 6.0, 15.0, 11.0, 16.0),
            method_9541(4.0, 6.0, 10.0, 12.0, 8.0, 16.0)
    );
    /**
     * Both maps are filled once during static initialisation. SMALL_N and LARGE_N must be declared
     * above these lines, or rotations would receive null.
     */
    private static final Map<class_2350, class_265> SMALL = rotations(SMALL_N);
    private static final Map<class_2350, class_265> LARGE = rotations(LARGE_N);

    public ShelfMushroomBlock(class_4970.class_2251 properties) {
        super(properties);
        // New blocks default to facing north at age 0. Placement then replaces the facing with one
        // that has a valid support.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(AGE, 0));
    }

    /**
     * Builds one shape per horizontal direction by rotating every box of the north shape a whole
     * number of quarter turns. The boxes are then unioned again, so each shape keeps the same
     * number of boxes as the north source.
     */
    private static Map<class_2350, class_265> rotations(class_265 north) {
        Map<class_2350, class_265> m = new EnumMap<>(class_2350.class);

        for (class_2350 direction : class_2350.class_2353.field_11062) {
            // A one-element array lets the box callback build up the union, because a lambda
            // cannot reassign a local variable.
            class_265[] out = {class_259.method_1073()};
            // Counts quarter turns from north using horizontal indices. With south 0, west 1,
            // north 2 and east 3, this gives north 0, east 1, south 2 and west 3 turns.
            int turns = (direction.method_10161() - class_2350.field_11043.method_10161() + 4) % 4;

            // Rotate each box a quarter turn per step around the block centre.
            north.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
                double minX2 = minX, minZ2 = minZ, maxX2 = maxX, maxZ2 = maxZ;
                for (int i = 0; i < turns; i++) {
                    // One quarter turn maps x to 1 - z and z to x in unit coordinates. For
                    // example, the north small box with z from 0.5625 to 1 becomes x from 0 to
                    // 0.4375 when facing east, so it stays against the support block to the west.
                    double newMinX = 1.0 - maxZ2, newMaxX = 1.0 - minZ2, newMinZ = minX2, newMaxZ = maxX2;
                    minX2 = newMinX;
                    maxX2 = newMaxX;
                    minZ2 = newMinZ;
                    maxZ2 = newMaxZ;
                }
                out[0] = class_259.method_1084(out[0], class_259.method_1081(minX2, minY, minZ2, maxX2, maxY, maxZ2));
            });
            m.put(direction, out[0]);
        }
        return m;
    }

    @Override
    protected MapCodec<ShelfMushroomBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, AGE);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // Only ages 0 and 1 exist, so any age other than 0 uses the large shapes.
        Map<class_2350, class_265> map = state.method_11654(AGE) == 0 ? SMALL : LARGE;
        return map.get(state.method_11654(field_11177));
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 facing = state.method_11654(field_11177);
        // The support block is the one behind the mushroom, opposite its facing. Its face that
        // points toward the mushroom must be solid.
        class_2338 back = pos.method_10093(facing.method_10153());
        return level.method_8320(back).method_26206(level, back, facing);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = this.method_9564();

        // Walks the placement directions in the order the context gives them and skips vertical
        // ones. The first horizontal direction whose opposite facing has a valid support is used.
        for (class_2350 direction : context.method_7718()) {
            if (direction.method_10166().method_10179()) {
                state = state.method_11657(field_11177, direction.method_10153());
                if (state.method_26184(context.method_8045(), context.method_8037())) {
                    return state;
                }
            }
        }
        // Returning null refuses placement when no horizontal side has support.
        return null;
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighborState,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        // Only an update from the supporting neighbour can remove the block. Updates from any
        // other side fall through to the default handling.
        return direction == state.method_11654(field_11177).method_10153() && !state.method_26184(level, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is applied as the rotation that the mirror implies for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }

    // Soft landing
    @Override
    public void method_9554(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // A fall of 10 blocks is handled as a fall of 5, so damage and other fall effects are
        // computed from the shorter distance.
        super.method_9554(level, state, pos, entity, fallDistance * 0.5f);
    }

    // Bounce
    @Override
    public void method_9502(class_1922 level, class_1297 entity) {
        // When the entity reports that it skips landing effects, the default landing handling runs
        // and the bounce is not applied.
        if (entity.method_21750()) {
            super.method_9502(level, entity);
            return;
        }

        class_243 velocity = entity.method_18798();
        if (velocity.field_1351 < 0.0D) {
            // The downward speed is reversed and scaled. A living entity hitting at -0.5 rebounds
            // at 0.375, while any other entity rebounds at 0.3. Horizontal speed is kept as it
            // was.
            double bounce = entity instanceof class_1309 ? 1.0D : 0.8D;
            entity.method_18800(velocity.field_1352, -velocity.field_1351 * 0.75D * bounce, velocity.field_1350);

            // The sound plays only on the server side, and only for impacts faster than 0.2. Light
            // touches stay silent.
            if (-velocity.field_1351 > 0.2D && !entity.method_37908().field_9236) {
                entity.method_37908().method_8396(null, entity.method_24515(), PoplarContent.SHELF_MUSHROOM_BOUNCE, class_3419.field_15245, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        // Bone meal is accepted only while the mushroom is small.
        return state.method_11654(AGE) == 0;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Every application of bone meal succeeds, with no random chance.
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Flag 2 sends the new state to clients without triggering neighbour updates. The facing
        // is kept and only the age changes.
        level.method_8652(pos, state.method_11657(AGE, 1), 2);
    }
}
