// Plain stand-in for Minecraft's state.property.Property (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

/**
 * Equality is by identity here; Minecraft's compares name and value type.
 */
public abstract class class_2769<T extends Comparable<T>> { // state/property/Property
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) { this.name = name; this.values = values; }

    public String method_11899() { return name; } // getName
    public List<T> method_11898() { return values; } // getValues

    @Override public String toString() { return name; }
}
