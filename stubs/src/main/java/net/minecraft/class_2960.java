// Plain stand-in for Minecraft's util.Identifier (1.21.1, intermediary name).
package net.minecraft;

public record class_2960(String method_12836, String method_12832) implements Comparable<class_2960> { // util/Identifier (namespace, path)
    /** A namespace holds only a-z 0-9 _ . - and a path also /. */
    public class_2960 {
        if (!valid(method_12836, "_.-") || !valid(method_12832, "_.-/")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + method_12836 + ":" + method_12832);
    }

    private static boolean valid(String s, String marks) {
        return s.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || marks.indexOf(c) >= 0);
    }

    public static class_2960 method_60654(String id) { // of
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : method_60655(id.substring(0, i), id.substring(i + 1));
    }

    public static class_2960 method_60655(String ns, String path) { return new class_2960(ns, path); } // of
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); } // ofVanilla
    public static class_2960 method_12829(String id) { // tryParse
        try { return method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }

    /**
     * Orders ids by the whole "ns:path" string, whereas Minecraft's Identifier compares the path
     * first and only then the namespace.
     */
    @Override public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }

    @Override public String toString() { return method_12836 + ":" + method_12832; }
}
