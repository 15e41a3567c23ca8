// Plain stand-in for Minecraft's stat.StatType (1.21.1, intermediary name).
package net.minecraft;

public class class_3448<T> { // stat/StatType
    public class_3445<T> method_14956(T key) { return new class_3445<>(this, key); } // getOrCreateStat
}
