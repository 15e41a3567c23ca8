// Plain stand-in for Fabric API's WoodTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.type;

import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_8177;

/** The stand-in wood type holds only its name and block set type, so a copy takes nothing else from its base. */
public final class WoodTypeBuilder {
    public static WoodTypeBuilder copyOf(class_4719 base) {
        return new WoodTypeBuilder();
    }

    public class_4719 register(class_2960 id, class_8177 setType) {
        return new class_4719(id.toString(), setType);
    }
}
