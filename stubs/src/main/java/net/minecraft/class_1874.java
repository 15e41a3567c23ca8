// Plain stand-in for Minecraft's recipe.AbstractCookingRecipe (1.21.1, intermediary name).
package net.minecraft;

public abstract class class_1874 implements class_1860<class_9696> { // recipe/AbstractCookingRecipe
}
