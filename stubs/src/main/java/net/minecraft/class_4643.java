// Plain stand-in for Minecraft's world.gen.feature.TreeFeatureConfig (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;

public class class_4643 implements class_3037 { // world/gen/feature/TreeFeatureConfig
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
