// Plain stand-in for Minecraft's world.gen.feature.util.FeatureContext (1.21.1, intermediary name).
package net.minecraft;

public record class_5821<FC extends class_3037>(class_5281 method_33652, class_5819 method_33654, class_2338 method_33655, FC method_33656) { // world/gen/feature/util/FeatureContext: getWorld, getRandom, getOrigin, getConfig
}
