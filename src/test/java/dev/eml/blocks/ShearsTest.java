/*
 * Checks through the shears' mining speed that the wool stairs and the wool slab of every dye
 * colour mine at 5 with shears, while stone keeps a speed of 1.
 */
package dev.eml.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Job 3: the shears mixin (dev.eml.blocks.mixin holds only mixins, so the test lives here). */
class ShearsTest {
    @Test void shearsMineEveryWoolStairsAndSlabAtFiveAndStoneAsBefore() {
        MinecraftServer.boot();
        class_1799 shears = new class_1799(class_1802.field_8868);
        for (class_1767 c : class_1767.values())
            for (String shape : new String[] {"_wool_stairs", "_wool_slab"}) {
                String id = c.method_15434() + shape;
                assertEquals(5f, shears.method_7924(state(id)), id);
            }
        assertEquals(1f, shears.method_7924(state("stone")));
    }

    /**
     * Looks up a block by its id under minecraft: and returns that block's default state.
     */
    static class_2680 state(String id) { return class_7923.field_41175.method_10223(class_2960.method_60656(id)).method_9564(); }
}
