// Plain stand-in for Minecraft's world.HeightLimitView (1.21.1, intermediary name).
package net.minecraft;

public interface class_5539 { // world/HeightLimitView
    default int method_31607() { return -64; } // getBottomY
    default int method_31605() { return 384; } // getHeight
    default int method_31604(int index) { return index + (method_31607() >> 4); } // sectionIndexToCoord
    default boolean method_31606(class_2338 pos) { return pos.method_10264() < method_31607() || pos.method_10264() >= method_31607() + method_31605(); } // isOutOfHeightLimit
}
