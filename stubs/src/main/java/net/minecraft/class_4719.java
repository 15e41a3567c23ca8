// Plain stand-in for Minecraft's block.WoodType (1.21.1, intermediary name).
package net.minecraft;

public record class_4719(String name, class_8177 setType) { // block/WoodType
    public static final class_4719 field_21676 = new class_4719("oak", class_8177.field_42823); // OAK
    public static final class_4719 field_21681 = new class_4719("dark_oak", class_8177.field_42829); // DARK_OAK
}
