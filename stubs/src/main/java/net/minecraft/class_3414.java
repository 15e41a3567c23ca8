// Plain stand-in for Minecraft's sound.SoundEvent (1.21.1, intermediary name).
package net.minecraft;

public record class_3414(class_2960 id) { // sound/SoundEvent
    public static class_3414 method_47908(class_2960 id) { return new class_3414(id); } // of
}
