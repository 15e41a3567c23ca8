// Plain stand-in for Minecraft's world.chunk.Chunk (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_2791 implements class_1922 { // world/chunk/Chunk
    protected final int chunkX, chunkZ;
    protected final class_2826[] sections;
    private boolean needsSaving;
    private final class_5539 height;

    protected class_2791(int chunkX, int chunkZ, class_5539 height) {
        this.chunkX = chunkX; this.chunkZ = chunkZ; this.height = height;
        sections = new class_2826[height.method_31605() >> 4];
        for (int i = 0; i < sections.length; i++) sections[i] = new class_2826();
    }

    @Override public int method_31607() { return height.method_31607(); }
    @Override public int method_31605() { return height.method_31605(); }
    public class_2826[] method_12006() { return sections; } // getSectionArray
    public void method_12008(boolean v) { needsSaving = v; } // setNeedsSaving
    public boolean method_12044() { return needsSaving; } // needsSaving
    public int x() { return chunkX; }
    public int z() { return chunkZ; }

    @Override public class_2680 method_8320(class_2338 pos) {
        if (method_31606(pos)) return class_2246.field_10124.method_9564();
        return sections[(pos.method_10264() - method_31607()) >> 4].method_12254(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15);
    }

    /**
     * Writes without flagging the chunk for saving, unlike Minecraft's setBlockState, which marks
     * it to be saved and returns null when the state is unchanged.
     */
    public class_2680 set(class_2338 pos, class_2680 state) {
        if (method_31606(pos)) return state;
        return sections[(pos.method_10264() - method_31607()) >> 4].method_12256(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15, state, false);
    }
}
