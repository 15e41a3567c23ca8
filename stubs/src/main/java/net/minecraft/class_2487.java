// Plain stand-in for Minecraft's nbt.NbtCompound (1.21.1, intermediary name).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 { // nbt/NbtCompound
    private final Map<String, Object> map = new LinkedHashMap<>();

    @Override public byte method_10711() { return 10; }
    public class_2520 method_10566(String k, class_2520 v) { map.put(k, v); return v; } // put
    public class_2520 method_10580(String k) { return map.get(k) instanceof class_2520 e ? e : null; } // get
    public void method_10582(String k, String v) { map.put(k, v); } // putString
    /** An entity's position and rotation, kept as arrays in place of the game's number lists. */
    void put(String k, Object v) { map.put(k, v); }
    Object get(String k) { return map.get(k); }
    public String method_10558(String k) { return map.get(k) instanceof String s ? s : ""; } // getString
    public int[] method_10561(String k) { return map.get(k) instanceof class_2495 a ? a.method_10588() : new int[0]; } // getIntArray

    /** Type ids as the game numbers them: 8 string, 10 compound, 11 int array; 99 any number. */
    public boolean method_10573(String k, int type) { // contains
        Object v = map.get(k);
        byte t = v instanceof String ? 8 : v instanceof class_2520 e ? e.method_10711() : 0;
        return v != null && (t == type || type == 99 && v instanceof Number);
    }

    @Override public String toString() { return map.toString(); }
}
