/*
 * Checks the boat and chest-boat items of the pale oak and poplar woods: using one from a fixed
 * player pose spawns that wood's boat at the aimed point, and a dispenser puts one out only over
 * water. start lays a stone floor at y 63 for x -2 to 4 and z -2 to 6 before every test, so aimed
 * spots rest on stone unless a test replaces them. use always stands the player at (0.5, 64, 0.5)
 * facing east with yaw -90 and changes only the pitch.
 */
package dev.eml.blocks.pale;

import static org.junit.jupiter.api.Assertions.*;

import dev.eml.blocks.poplar.PoplarContent;
import java.util.List;
import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BoatTest {
    static final class_238 ALL = new class_238(-100, -64, -100, 100, 320, 100);
    class_3218 world;
    FakePlayer player;

    @BeforeEach
    void start() {
        world = MinecraftServer.start().method_30002();
        player = FakePlayer.get(world);
        for (int x = -2; x <= 4; x++) for (int z = -2; z <= 6; z++) set(x, 63, z, class_2246.field_10340.method_9564());
    }

    void set(int x, int y, int z, class_2680 state) { world.method_8652(new class_2338(x, y, z), state, 3); }

    List<class_1690> boats() { return world.method_18467(class_1690.class, ALL); }

    /** The player at (0.5, 64, 0.5) looks east, down at (3.5, 64 or the water top, 0.5), and uses the stack. */
    class_1271<class_1799> use(class_1799 stack, float pitch) {
        player.method_5808(0.5, 64, 0.5, -90, pitch);
        player.method_6122(class_1268.field_5808, stack);
        return stack.method_7913(world, player, class_1268.field_5808);
    }

    /**
     * The eye is 1.62 above the floor top and 3 blocks short of x 3.5, so this pitch aims exactly
     * at (3.5, 64, 0.5).
     */
    static final float AT_GROUND = (float) Math.toDegrees(Math.atan2(1.62, 3));

    @Test
    void eachBoatItemPlacesItsWoodsBoat() {
        // Each row holds the item, the entity type it must spawn, and the id path written to the
        // saved tag.
        Object[][] kinds = {{PaleContent.BOAT_ITEM, PaleContent.BOAT, "pale_oak_boat"}, {PaleContent.CHEST_BOAT_ITEM, PaleContent.CHEST_BOAT, "pale_oak_chest_boat"},
                {PoplarContent.BOAT_ITEM, PoplarContent.BOAT, "poplar_boat"}, {PoplarContent.CHEST_BOAT_ITEM, PoplarContent.CHEST_BOAT, "poplar_chest_boat"}};
        for (Object[] k : kinds) {
            class_1799 stack = new class_1799((class_1792) k[0], 2);
            assertEquals(class_1269.field_21466, use(stack, AT_GROUND).method_5467());
            class_1690 boat = boats().get(0);
            assertSame(k[1], boat.method_5864());
            assertArrayEquals(new double[] {3.5, 64, 0.5}, new double[] {boat.method_23317(), boat.method_23318(), boat.method_23321()}, 1e-6);
            // The boat takes the player's yaw of -90.
            assertEquals(-90, boat.method_36454());
            assertSame(k[0], boat.method_7557());
            // Placing one boat uses up one of the two items and counts one use in the player's
            // stats.
            assertEquals(1, stack.method_7947());
            assertEquals(1, player.stats.get(class_3468.field_15372.method_14956((class_1792) k[0])));
            class_2487 tag = new class_2487();
            boat.method_5662(tag);
            assertEquals("minecraft:" + k[2], tag.method_10558("id"));
            // The boat is discarded so that boats().get(0) finds the next row's boat.
            boat.method_31472();
        }
        // on water the boat sits on the surface the player aims at
        for (int x = 2; x <= 4; x++) for (int z = -1; z <= 1; z++) set(x, 63, z, class_2246.WATER.method_9564());
        // The water top is at 63 + 8/9, so the eye drops 1.62 + 1 - 8/9 over 3 blocks; this pitch
        // aims at the surface and the boat sits there.
        use(new class_1799(PaleContent.BOAT_ITEM), (float) Math.toDegrees(Math.atan2(1.62 + 1 - 8 / 9.0, 3)));
        assertEquals(63 + 8 / 9.0, boats().get(0).method_23318(), 1e-3);
    }

    @Test
    void nothingWhenTheAimMissesTheEyeIsInAnEntityOrTheBoatCollides() {
        class_1799 stack = new class_1799(PaleContent.BOAT_ITEM, 2);
        // Pitch -60 looks upward, so the aim finds no block and nothing is placed.
        assertEquals(class_1269.field_5811, use(stack, -60).method_5467());
        class_1646 villager = class_1299.field_6077.method_5883(world);
        villager.method_5814(0.5, 64, 0.5);
        world.method_8649(villager);
        // With a villager standing at the player's position the use also places nothing.
        assertEquals(class_1269.field_5811, use(stack, AT_GROUND).method_5467());
        villager.method_31472();
        set(4, 64, 0, class_2246.field_10340.method_9564());
        // Stone at (4, 64, 0) blocks the boat's space, so the use returns a different result, no
        // boat spawns and both items remain.
        assertEquals(class_1269.field_5814, use(stack, AT_GROUND).method_5467());
        assertTrue(boats().isEmpty());
        assertEquals(2, stack.method_7947());
        // a boat already standing there is in the way too
        set(4, 64, 0, class_2246.field_10124.method_9564());
        // The first use places a boat and the second is refused because that boat is in the way.
        assertTrue(use(stack, AT_GROUND).method_5467().method_23665());
        assertEquals(class_1269.field_5814, use(stack, AT_GROUND).method_5467());
        assertEquals(1, boats().size());
    }

    @Test
    void dispenserPutsBoatsOnWaterOnly() {
        class_2680 east = class_2246.DISPENSER.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034);
        class_2342 pointer = new class_2342(world, new class_2338(0, 64, 0), east);
        class_1799 stack = new class_1799(PoplarContent.BOAT_ITEM, 3);
        set(1, 64, 0, class_2246.WATER.method_9564());
        class_2315.dispense(pointer, stack);
        class_1690 boat = boats().get(0);
        assertSame(PoplarContent.BOAT, boat.method_5864());
        // With water directly in front, the boat spawns at x 0.5 + 0.5625 + 1.375 / 2 = 1.75 and y
        // 65.5, and one item is used.
        assertEquals(new class_243(0.5 + 0.5625 + 1.375 / 2, 65.5, 0.5).toString(), boat.method_19538().toString());
        assertEquals(2, stack.method_7947());
        boat.method_31472();

        set(1, 64, 0, class_2246.field_10124.method_9564());
        set(1, 63, 0, class_2246.WATER.method_9564());
        class_2315.dispense(pointer, stack);
        // With the water one block lower, in front and below, the boat spawns one block lower, at
        // 64.5.
        assertEquals(64.5, boats().get(0).method_23318(), 1e-6);
        boats().get(0).method_31472();

        set(1, 63, 0, class_2246.field_10340.method_9564());
        // Over stone no boat spawns; the item is thrown out as a single item entity and the stack
        // drops to 0.
        class_2315.dispense(pointer, stack);
        assertTrue(boats().isEmpty());
        List<class_1542> items = world.method_18467(class_1542.class, ALL);
        assertEquals(1, items.size());
        assertSame(PoplarContent.BOAT_ITEM, items.get(0).method_6983().method_7909());
        assertEquals(0, stack.method_7947());
    }
}
