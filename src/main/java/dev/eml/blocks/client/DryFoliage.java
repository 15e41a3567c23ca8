/*
 * Supplies the leaf litter tint. A per-biome colour from a pack JSON wins; otherwise the colour is
 * sampled from a 256 x 256 colormap by the biome's clamped temperature and downfall. reload fills
 * both the pixel array and the override map. Until it has loaded a full map, or when the texture
 * fails to load, fromColormap returns DEFAULT.
 */
package dev.eml.blocks.client;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_3532;
import net.minecraft.class_3685;
import net.minecraft.class_6539;
import net.minecraft.class_7924;

/**
 * The biome-aware tint of the Poplar leaf litter, read from the dry foliage
 * colormap. A resource pack can override the colour of any biome via
 * {@code emlblocks:dry_foliage_colors.json}.
 */
final class DryFoliage {

	private DryFoliage() {}

	/** The dry foliage colormap texture, 256 x 256. */
	static final class_2960 COLORMAP = class_2960.method_60656("textures/colormap/dry_foliage.png");
	static final int DEFAULT = 0xA0A69C;

	/**
	 * Starts empty, so lookups return DEFAULT until reload has stored exactly 65536 pixels.
	 */
	private static int[] pixels = new int[0];

	/**
	 * Keyed by biome id. reload clears and refills it, and RESOLVER reads it.
	 */
	private static final Map<class_2960, Integer> OVERRIDES = new HashMap<>();

	/** The biome colour resolver, shared by the block colour provider and the colour resolver registry. */
	static final class_6539 RESOLVER = (biome, x, z) -> {

		var mc = class_310.method_1551();
		// With no level loaded the biome's id can't be looked up, so overrides are skipped and the
		// colormap is used.
		if (mc.field_1687 != null) {
			var id = mc.field_1687.method_30349()
					.method_30530(class_7924.field_41236)
					.method_10221(biome);
			var override = id == null ? null : OVERRIDES.get(id);
			if (override != null) return override;
		}
		return fromColormap(biome);
	};

	/** Look up the biome's colour in the colormap by its temperature and downfall. */
	static int fromColormap(class_1959 biome) {

		// Any array that isn't exactly 256*256, whether empty before reload or after a failed
		// load, falls back to DEFAULT.
		if (pixels.length != 256 * 256) return DEFAULT;
		double t = class_3532.method_15363(biome.field_26393.comp_844(), 0.0F, 1.0F);
		// Downfall is scaled by temperature, so d never exceeds t.
		double d = class_3532.method_15363(biome.field_26393.comp_846(), 0.0F, 1.0F) * t;
		var i = (int) ((1.0D - t) * 255.0D);
		var j = (int) ((1.0D - d) * 255.0D);
		// Row j, column i of a row-major map 256 wide. For example, t = 0.5 and downfall 1.0 give
		// d = 0.5 and i = j = 127, so k = 127*256 + 127 = 32639.
		var k = j << 8 | i;
		return k >= pixels.length ? DEFAULT : pixels[k];
	}

	/** Reload the colormap and the pack's colour overrides (client resource reload). */
	static void reload(class_3300 resources) {

		try {
			// A failed read leaves an empty array, which fromColormap treats as no map.
			pixels = class_3685.method_16049(resources, COLORMAP);
		} catch (Exception e) {
			pixels = new int[0];
		}

		// Cleared first so overrides removed from packs don't linger. A missing file leaves the
		// map empty; a malformed one keeps only the entries read before the exception.
		OVERRIDES.clear();
		resources.method_14486(class_2960.method_60655("emlblocks", "dry_foliage_colors.json")).ifPresent(r -> {
			try (var in = new InputStreamReader(r.method_14482())) {
				var obj = JsonParser.parseReader(in).getAsJsonObject();
				// Each key is parsed as a biome id, and each value must be a JSON number holding
				// the packed colour.
				obj.entrySet().forEach(e -> OVERRIDES.put(class_2960.method_60654(e.getKey()), e.getValue().getAsInt()));
			} catch (Exception ignored) {}
		});
	}
}
