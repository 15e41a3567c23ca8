// Plain stand-in for Minecraft's world.StructureWorldAccess (1.21.1, intermediary name).
package net.minecraft;

public interface class_5281 extends class_1936 { // world/StructureWorldAccess
}
