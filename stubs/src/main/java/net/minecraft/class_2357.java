// Plain stand-in for Minecraft's block.dispenser.DispenserBehavior (1.21.1, intermediary name).
package net.minecraft;

public interface class_2357 { // block/dispenser/DispenserBehavior
    class_1799 dispense(class_2342 pointer, class_1799 stack);
}
