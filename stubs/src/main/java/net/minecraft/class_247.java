// Plain stand-in for Minecraft's util.function.BooleanBiFunction (1.21.1, intermediary name).
package net.minecraft;

public interface class_247 { // util/function/BooleanBiFunction
    class_247 field_16896 = (a, b) -> a && b; // AND

    boolean apply(boolean a, boolean b);
}
