// Plain stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

/** Edits the tab's item list in place. */
public final class FabricItemGroupEntries {
    private final List<class_1792> items;

    public FabricItemGroupEntries(List<class_1792> items) {
        this.items = items;
    }

    /** Inserts the items right after the anchor, or at the end when the tab lacks it. */
    public void addAfter(class_1935 after, class_1935... added) {
        int i = items.indexOf(after.method_8389());
        items.addAll(i < 0 ? items.size() : i + 1, Arrays.stream(added).map(class_1935::method_8389).toList());
    }
}
