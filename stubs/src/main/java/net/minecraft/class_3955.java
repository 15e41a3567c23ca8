// Plain stand-in for Minecraft's recipe.CraftingRecipe (1.21.1, intermediary name).
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> { // recipe/CraftingRecipe
}
