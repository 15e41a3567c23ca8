// Plain stand-in for Minecraft's resource.SynchronousResourceReloader (1.21.1, intermediary name).
package net.minecraft;

public interface class_4013 { // resource/SynchronousResourceReloader
    void method_14491(class_3300 manager); // reload
}
