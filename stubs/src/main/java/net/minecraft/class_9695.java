// Plain stand-in for Minecraft's recipe.input.RecipeInput (1.21.1, intermediary name).
package net.minecraft;

public interface class_9695 {
}
