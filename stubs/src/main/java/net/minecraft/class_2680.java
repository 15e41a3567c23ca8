// Plain stand-in for Minecraft's block.BlockState (1.21.1, intermediary name).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_4970.class_4971 { // block/BlockState
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries, Map<Map<class_2769<?>, Comparable<?>>, class_2680> all) {
        super(block, entries, all);
    }
}
