// Plain stand-in for Minecraft's util.TypedActionResult (1.21.1, intermediary name).
package net.minecraft;

public record class_1271<T>(class_1269 method_5467, T method_5466) { // util/TypedActionResult (result, value)
    public static <T> class_1271<T> method_22427(T v) { return new class_1271<>(class_1269.field_5812, v); } // success
    public static <T> class_1271<T> method_22428(T v) { return new class_1271<>(class_1269.field_21466, v); } // consume
    public static <T> class_1271<T> method_22430(T v) { return new class_1271<>(class_1269.field_5811, v); } // pass
    public static <T> class_1271<T> method_22431(T v) { return new class_1271<>(class_1269.field_5814, v); } // fail
    public static <T> class_1271<T> method_29237(T v, boolean client) { return client ? method_22427(v) : method_22428(v); } // success
}
