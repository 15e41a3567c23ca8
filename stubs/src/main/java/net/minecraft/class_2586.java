// Plain stand-in for Minecraft's block.entity.BlockEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_2586 { // block/entity/BlockEntity
    protected final class_2591<?> type;
    protected final class_2338 pos;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; }
}
