// Plain stand-in for Minecraft's sound.SoundEvents (1.21.1, intermediary name).
package net.minecraft;

public class class_3417 { // sound/SoundEvents
    public static final class_3414 field_14573 = of("block.grass.step"); // BLOCK_GRASS_STEP
    public static final class_3414 field_14720 = of("block.grass.hit"); // BLOCK_GRASS_HIT
    public static final class_3414 field_14965 = of("block.grass.fall"); // BLOCK_GRASS_FALL

    static class_3414 of(String id) { return class_3414.method_47908(class_2960.method_60656(id)); }
}
