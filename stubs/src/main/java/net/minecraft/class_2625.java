// Plain stand-in for Minecraft's block.entity.SignBlockEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_2625 extends class_2586 { // block/entity/SignBlockEntity
}
