// Plain stand-in for Minecraft's stat.Stats (1.21.1, intermediary name).
package net.minecraft;

public class class_3468 { // stat/Stats
    public static final class_3448<class_1792> field_15372 = new class_3448<>(); // USED
}
