// Plain stand-in for Minecraft's world.gen.feature.FeatureConfig (1.21.1, intermediary name).
package net.minecraft;

public interface class_3037 { // world/gen/feature/FeatureConfig
}
