// Plain stand-in for Minecraft's recipe.RecipeEntry (1.21.1, intermediary name).
package net.minecraft;

public record class_8786<T extends class_1860<?>>(class_2960 comp_1932, T comp_1933) { // recipe/RecipeEntry (id, value)
}
