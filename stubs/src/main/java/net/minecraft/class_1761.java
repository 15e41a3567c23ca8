// Plain stand-in for Minecraft's item.ItemGroup (1.21.1, intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1761 { // item/ItemGroup
    private final List<class_1792> entries = new ArrayList<>();

    /** The tab's items, as the last build left them. */
    public List<class_1792> entries() { return entries; }
}
