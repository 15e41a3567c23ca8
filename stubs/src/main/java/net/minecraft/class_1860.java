// Plain stand-in for Minecraft's recipe.Recipe (1.21.1, intermediary name).
package net.minecraft;

public interface class_1860<T extends class_9695> { // recipe/Recipe
    class_1799 method_8110(class_7225.class_7874 lookup); // getResult
    class_1799 method_8116(T input, class_7225.class_7874 lookup); // craft
}
