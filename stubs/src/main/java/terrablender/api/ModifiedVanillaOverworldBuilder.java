// Plain stand-in for TerraBlender's ModifiedVanillaOverworldBuilder.
package terrablender.api;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

/**
 * Collects biome swaps; a repeated source overwrites.
 */
public class ModifiedVanillaOverworldBuilder {
    final Map<class_5321<class_1959>, class_5321<class_1959>> replacements = new HashMap<>();

    public void replaceBiome(class_5321<class_1959> from, class_5321<class_1959> to) {
        replacements.put(from, to);
    }
}
