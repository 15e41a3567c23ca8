// Plain stand-in for Minecraft's world.TestableWorld (1.21.1, intermediary name).
package net.minecraft;

import java.util.function.Predicate;

public interface class_3746 { // world/TestableWorld
    boolean method_16358(class_2338 pos, Predicate<class_2680> test); // testBlockState
}
