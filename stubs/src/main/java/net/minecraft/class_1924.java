// Plain stand-in for Minecraft's world.EntityView (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 { // world/EntityView
    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate); // getOtherEntities

    @SuppressWarnings("unchecked")
    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { // getNonSpectatingEntities
        // Spectators are not filtered out here, unlike Minecraft, where this skips them.
        return (List<T>) method_8333(null, box, type::isInstance);
    }
}
