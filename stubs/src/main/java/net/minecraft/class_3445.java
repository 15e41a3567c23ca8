// Plain stand-in for Minecraft's stat.Stat (1.21.1, intermediary name).
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) { // stat/Stat
}
