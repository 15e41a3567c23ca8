// Plain stand-in for Minecraft's util.math.BlockPointer (1.21.1, intermediary name).
package net.minecraft;

public record class_2342(class_3218 comp_1967, class_2338 comp_1968, class_2680 comp_1969) { // util/math/BlockPointer (world, pos, state)
    public class_243 method_53906() { return class_243.method_24953(comp_1968); } // centerPos
}
