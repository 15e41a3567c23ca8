// Plain stand-in for Minecraft's predicate.entity.EntityPredicates (1.21.1, intermediary name).
package net.minecraft;

public class class_1301 { // predicate/entity/EntityPredicates
    public static java.util.function.Predicate<class_1297> field_6155 = e -> !(e instanceof class_1657 p && p.gameMode == class_1934.field_9219); // EXCEPT_SPECTATOR
}
