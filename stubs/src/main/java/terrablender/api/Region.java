// Plain stand-in for TerraBlender's Region.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

/**
 * Holds a fixed name, type and weight; subclasses supply the biomes.
 */
public abstract class Region {
    private final class_2960 name;
    private final RegionType type;
    private final int weight;

    public Region(class_2960 name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public class_2960 getName() {
        return name;
    }

    public RegionType getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    public abstract void addBiomes(class_2378<class_1959> registry, Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper);

    /** Writes the vanilla overworld layout into the mapper, with the builder's biome replacements applied. */
    public void addModifiedVanillaOverworldBiomes(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper,
            Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        // Each vanilla biome entry goes to the mapper, swapped when the builder lists it.
        new class_6554().method_38163(p -> mapper.accept(
                Pair.of(p.getFirst(), builder.replacements.getOrDefault(p.getSecond(), p.getSecond()))));
    }
}
