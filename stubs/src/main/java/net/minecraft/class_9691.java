// Plain stand-in for Minecraft's entity.decoration.BlockAttachedEntity (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_9691 extends class_1297 { // entity/decoration/BlockAttachedEntity
    private int obstructionCheckCounter;
    protected class_2338 field_51589; // attachedBlockPos

    protected class_9691(class_1299<? extends class_9691> type, class_1937 world) { super(type, world); }
    protected class_9691(class_1299<? extends class_9691> type, class_1937 world, class_2338 pos) { this(type, world); field_51589 = pos; }

    protected abstract void method_6895(); // updateAttachmentPosition
    public abstract boolean method_6888(); // canStayAttached
    public abstract void method_6889(class_1297 breaker); // onBreak

    /** Every 100 ticks: an entity that can no longer stay attached breaks. */
    @Override public void method_5773() {
        super.method_5773();
        if (obstructionCheckCounter++ == 100) {
            obstructionCheckCounter = 0;
            if (!method_31481() && !method_6888()) { method_31472(); method_6889(null); }
        }
    }

    /** Any hit it is not immune to breaks it, on the server, once. */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        if (!method_31481() && !method_37908().field_9236) { method_31472(); method_6889(source.method_5529()); }
        return true;
    }

    @Override public class_2338 method_24515() { return field_51589; }
}
