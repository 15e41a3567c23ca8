// Plain stand-in for Minecraft's recipe.RecipeType (1.21.1, intermediary name).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> { // recipe/RecipeType
    class_3956<class_3955> field_17545 = new class_3956<>() { }; // CRAFTING
    class_3956<class_1874> field_17546 = new class_3956<>() { }; // SMELTING
    class_3956<class_1874> field_17547 = new class_3956<>() { }; // BLASTING
    class_3956<class_3975> field_17641 = new class_3956<>() { }; // STONECUTTING
}
