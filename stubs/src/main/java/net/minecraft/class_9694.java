// Plain stand-in for Minecraft's recipe.input.CraftingRecipeInput (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> stacks) implements class_9695 { // recipe/input/CraftingRecipeInput
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) { return new class_9694(width, height, stacks); } // create
}
