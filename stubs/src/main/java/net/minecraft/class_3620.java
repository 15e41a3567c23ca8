// Plain stand-in for Minecraft's block.MapColor (1.21.1, intermediary name).
package net.minecraft;

/**
 * A record, equal by id and color; any id is accepted, where the game's private constructor
 * rejects ids outside 0 to 63 and files each color by id.
 */
public record class_3620(int id, int color) { // block/MapColor
    public static final class_3620 field_16008 = new class_3620(0, 0); // CLEAR
    public static final class_3620 field_15977 = new class_3620(26, 0x664C33); // BROWN
    public static final class_3620 field_15987 = new class_3620(15, 0xD87F33); // ORANGE
    public static final class_3620 field_15993 = new class_3620(22, 0x999999); // LIGHT_GRAY
    public static final class_3620 field_16003 = new class_3620(36, 0xD1B1A1); // TERRACOTTA_WHITE
    public static final class_3620 field_16005 = new class_3620(6, 0xA7A7A7); // IRON_GRAY
    public static final class_3620 field_16010 = new class_3620(18, 0xE5E533); // YELLOW
    public static final class_3620 field_16013 = new class_3620(40, 0xBA8524); // TERRACOTTA_YELLOW
    public static final class_3620 field_16016 = new class_3620(5, 0xA0A0FF); // PALE_PURPLE
    public static final class_3620 field_16017 = new class_3620(34, 0x815631); // SPRUCE_BROWN
    public static final class_3620 field_16020 = new class_3620(28, 0x993333); // RED
    public static final class_3620 field_16022 = new class_3620(8, 0xFFFFFF); // WHITE
    public static final class_3620 field_16023 = new class_3620(11, 0x707070); // STONE_GRAY
    public static final class_3620 field_16025 = new class_3620(14, 0xFFFCF5); // OFF_WHITE
    public static final class_3620 field_25702 = new class_3620(53, 0x5E1C1C); // DULL_RED
    public static final class_3620 field_15996 = new class_3620(13, 0x8F7748); // OAK_TAN
    public static final class_3620 field_15999 = new class_3620(7, 0x007C00); // DARK_GREEN
    public static final class_3620 field_15986 = new class_3620(12, 0x4040FF); // WATER_BLUE
    public static final class_3620 field_16000 = new class_3620(1, 0x7FB238); // PALE_GREEN
    public static final class_3620 field_16004 = new class_3620(4, 0xFF0000); // BRIGHT_RED
}
