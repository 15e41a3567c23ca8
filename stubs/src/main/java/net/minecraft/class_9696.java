// Plain stand-in for Minecraft's recipe.input.SingleStackRecipeInput (1.21.1, intermediary name).
package net.minecraft;

public record class_9696(class_1799 item) implements class_9695 { // recipe/input/SingleStackRecipeInput
}
