// Plain stand-in for Minecraft's component.ComponentHolder (1.21.1, intermediary name).
package net.minecraft;

public interface class_9322 { // component/ComponentHolder
    boolean method_57826(class_9331<?> type); // contains
}
