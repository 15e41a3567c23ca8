// Plain stand-in for Minecraft's state.property.EnumProperty (1.21.1, intermediary name).
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> { // state/property/EnumProperty
    /**
     * Skips the game's duplicate value-name check.
     */
    protected class_2754(String name, List<T> values) { super(name, values); }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { // of
        return new class_2754<>(name, Arrays.asList(type.getEnumConstants()));
    }
}
