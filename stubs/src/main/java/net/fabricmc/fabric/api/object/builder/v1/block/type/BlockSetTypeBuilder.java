// Plain stand-in for Fabric API's BlockSetTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.type;

import net.minecraft.class_2960;
import net.minecraft.class_8177;

/** The stand-in block set type holds only its name, so a copy takes nothing else from its base. */
public final class BlockSetTypeBuilder {
    public static BlockSetTypeBuilder copyOf(class_8177 base) {
        return new BlockSetTypeBuilder();
    }

    public class_8177 register(class_2960 id) {
        return new class_8177(id.toString());
    }
}
