/*
 * Collects the biome parameter table into a list and checks its forest cells at the cool and warm
 * temperatures. The cool cell must come as two cells: plain forest at humidity -1000..0 and
 * dappled forest at 0..1000. Each warm cell stays whole.
 */
package dev.eml.blocks.poplar;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DappledForestTest {
    @Test
    void theCoolForestCellIsSplitAtItsHumidityMidpoint() {
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> cells = new ArrayList<>();
        new class_6554().method_38163(cells::add);
        assertEquals(26, cells.size()); // the 5 x 5 table, one cell written as two
        class_6544.class_6546 cool = class_6544.class_6546.method_38121(-0.45F, -0.15F), band = class_6544.class_6546.method_38121(-0.1F, 0.1F);
        List<String> forests = new ArrayList<>();
        for (Pair<class_6544.class_4762, class_5321<class_1959>> cell : cells) {
            class_6544.class_4762 p = cell.getFirst();
            // Each matching cell becomes a label of temperature, biome and humidity bounds (as
            // stored longs), so the whole split is checked by one list compare.
            if (cell.getSecond() == PoplarContent.DAPPLED_FOREST || cell.getSecond() == class_1972.field_9409)
                forests.add((p.temperature().equals(cool) ? "cool " : "warm ") + (cell.getSecond() == class_1972.field_9409 ? "forest " : "dappled ")
                        + p.humidity().comp_103() + ".." + p.humidity().comp_104());
        }
        assertEquals(List.of("cool forest -1000..0", "cool dappled 0..1000", "warm forest -1000..1000", "warm forest -1000..1000"), forests);
    }
}
