// Plain stand-in for Minecraft's recipe.RecipeManager (1.21.1, intermediary name).
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

/** Recipes are not rebuilt: the manager holds none. */
public class class_1863 { // recipe/RecipeManager
    public Collection<class_8786<?>> method_8126() { return List.of(); } // values
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) { return Optional.empty(); } // getFirstMatch
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_17877(class_3956<T> type, I input, class_1937 world) { return List.of(); } // getAllMatches
}
