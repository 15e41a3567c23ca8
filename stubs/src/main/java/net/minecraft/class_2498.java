// Plain stand-in for Minecraft's sound.BlockSoundGroup (1.21.1, intermediary name).
package net.minecraft;

public record class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) { // sound/BlockSoundGroup
    public static final class_2498 field_11544 = of("stone"); // STONE
    public static final class_2498 field_11547 = of("wood"); // WOOD
    public static final class_2498 field_11535 = of("grass"); // GRASS
    public static final class_2498 field_11537 = of("glass"); // GLASS
    public static final class_2498 field_11548 = of("snow"); // SNOW
    public static final class_2498 field_11543 = of("wool"); // WOOL
    public static final class_2498 field_28696 = of("moss_carpet"); // MOSS_CARPET
    public static final class_2498 field_28697 = of("moss"); // MOSS_BLOCK

    /**
     * Makes new sound records, so field_11535's step sound is another object than
     * class_3417.field_14573, unlike in the game.
     */
    private static class_2498 of(String name) {
        String p = "block." + name + ".";
        return new class_2498(1, 1, class_3417.of(p + "break"), class_3417.of(p + "step"), class_3417.of(p + "place"), class_3417.of(p + "hit"), class_3417.of(p + "fall"));
    }
}
