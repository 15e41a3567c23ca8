// Plain stand-in for Minecraft's recipe.RecipeType (1.21.1, intermediary name).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> { // recipe/RecipeType
    class_3956<class_3955> field_17545 = method_17726("crafting"); // CRAFTING
    class_3956<class_1874> field_17546 = method_17726("smelting"); // SMELTING
    class_3956<class_1874> field_17547 = method_17726("blasting"); // BLASTING
    class_3956<class_3975> field_17641 = method_17726("stonecutting"); // STONECUTTING

    /** Prints as its id, as the game's types do. */
    static <T extends class_1860<?>> class_3956<T> method_17726(String id) { // register
        return new class_3956<>() { @Override public String toString() { return id; } };
    }
}
