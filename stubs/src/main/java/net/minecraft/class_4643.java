// Plain stand-in for Minecraft's world.gen.feature.TreeFeatureConfig (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/**
 * A config without minimum_size decodes here, whereas Minecraft's codec requires that key, so such
 * input would fail there.
 */
public class class_4643 implements class_3037 { // world/gen/feature/TreeFeatureConfig
    /** The fields the tree feature uses; other keys (minimum_size, ignore_vines, ...) are left unread. */
    public static final Codec<class_4643> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_4651.field_24937.fieldOf("trunk_provider").forGetter(c -> c.trunkProvider),
            class_5141.TYPE_CODEC.fieldOf("trunk_placer").forGetter(c -> c.trunkPlacer),
            class_4651.field_24937.fieldOf("foliage_provider").forGetter(c -> c.field_24969),
            class_4647.TYPE_CODEC.fieldOf("foliage_placer").forGetter(c -> c.foliagePlacer),
            class_4651.field_24937.fieldOf("dirt_provider").forGetter(c -> c.dirtProvider),
            class_4662.field_24962.listOf().fieldOf("decorators").forGetter(c -> c.decorators)
    ).apply(instance, class_4643::new));

    public final class_4651 trunkProvider;
    public final class_5141 trunkPlacer;
    public final class_4651 field_24969; // foliageProvider
    public final class_4647 foliagePlacer;
    public final class_4651 dirtProvider;
    public final List<class_4662> decorators;

    public class_4643(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer,
                      class_4651 dirtProvider, List<class_4662> decorators) {
        this.trunkProvider = trunkProvider;
        this.trunkPlacer = trunkPlacer;
        this.field_24969 = foliageProvider;
        this.foliagePlacer = foliagePlacer;
        this.dirtProvider = dirtProvider;
        this.decorators = decorators;
    }
}
