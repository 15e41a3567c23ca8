// Plain stand-in for Minecraft's util.Nameable (1.21.1, intermediary name).
package net.minecraft;

public interface class_1275 { // util/Nameable
    class_2561 method_5797(); // getCustomName
    default boolean method_16914() { return method_5797() != null; } // hasCustomName
}
