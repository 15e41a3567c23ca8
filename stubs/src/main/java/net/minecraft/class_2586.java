// Plain stand-in for Minecraft's block.entity.BlockEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_2586 { // block/entity/BlockEntity
}
