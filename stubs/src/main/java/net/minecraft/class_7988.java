// Plain stand-in for Minecraft's entity.VariantHolder (1.21.1, intermediary name).
package net.minecraft;

public interface class_7988<T> { // entity/VariantHolder
    T method_47827(); // getVariant
    void method_47826(T variant); // setVariant
}
