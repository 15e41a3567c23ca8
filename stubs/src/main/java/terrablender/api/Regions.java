// Plain stand-in for TerraBlender's Regions.
package terrablender.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Per-type region lists; an unregistered type yields an empty list.
 */
public final class Regions {
    private static final Map<RegionType, List<Region>> REGIONS = new EnumMap<>(RegionType.class);

    public static void register(Region region) {
        REGIONS.computeIfAbsent(region.getType(), t -> new ArrayList<>()).add(region);
    }

    public static List<Region> get(RegionType type) {
        return REGIONS.getOrDefault(type, List.of());
    }
}
