// Plain stand-in for Minecraft's recipe.StonecuttingRecipe (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_3975 implements class_1860<class_9696> { // recipe/StonecuttingRecipe
}
