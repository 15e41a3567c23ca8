// Plain stand-in for Minecraft's util.DyeColor (1.21.1, intermediary name).
package net.minecraft;

public enum class_1767 implements class_3542 { // util/DyeColor
    field_7952, field_7946, field_7958, field_7951, field_7947, field_7961, field_7954, field_7944,
    field_7967, field_7955, field_7945, field_7966, field_7957, field_7942, field_7964, field_7963;
    // WHITE ORANGE MAGENTA LIGHT_BLUE YELLOW LIME PINK GRAY LIGHT_GRAY CYAN PURPLE BLUE BROWN GREEN RED BLACK

    private static final String[] NAMES = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};

    @Override public String method_15434() { return NAMES[ordinal()]; }
    public int method_7789() { return ordinal(); } // getId
    public static class_1767 method_7791(int id) { return id >= 0 && id < 16 ? values()[id] : field_7952; } // byId

    public static class_1767 method_7793(String name, class_1767 fallback) { // byName
        for (class_1767 c : values()) if (c.method_15434().equals(name)) return c;
        return fallback;
    }
}
