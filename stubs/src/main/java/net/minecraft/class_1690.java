// Plain stand-in for Minecraft's entity.vehicle.BoatEntity (1.21.1, intermediary name).
package net.minecraft;

public class class_1690 extends class_8836 implements class_7988<Object> { // entity/vehicle/BoatEntity
    private class_1692 variant = class_1692.field_7727;

    public class_1690(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }

    /**
     * This stub always gives air, while Minecraft's boat gives the boat item for its variant.
     */
    @Override public class_1792 method_7557() { return class_1802.field_8162; }
    @Override public boolean method_30948() { return true; } // isCollidable
    public class_1692 method_47885() { return variant; } // getVariant
    @Override public Object method_47827() { return method_47885(); }
    @Override public void method_47826(Object v) { variant = (class_1692) v; } // setVariant
    @Override protected void method_5749(class_2487 nbt) { for (class_1692 t : class_1692.values()) if (t.method_15434().equals(nbt.method_10558("Type"))) variant = t; }
    @Override protected void method_5652(class_2487 nbt) { nbt.method_10582("Type", variant.method_15434()); }

    public enum class_1692 implements class_3542 { // entity/vehicle/BoatEntity$Type
        field_7727, field_7728; // OAK, DARK_OAK
    }
}
