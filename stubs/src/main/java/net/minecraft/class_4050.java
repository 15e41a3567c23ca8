// Plain stand-in for Minecraft's entity.EntityPose (1.21.1, intermediary name).
package net.minecraft;

public enum class_4050 { field_18076 }
