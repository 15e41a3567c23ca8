/*
 * Checks the leaf litter's tint on a client world with three biome columns: pale garden at x 0,
 * dappled forest at x 16 and a built hot biome at x 32. The tint is the pixel of the dry foliage
 * colormap from a resource pack, and a per-biome JSON override wins over it. The default is used
 * before any reload, with a 16 pixel or missing colormap, and with no level or position. The
 * constructor installs the world as the client's current level, and leave clears it after each
 * test.
 */
package dev.eml.blocks.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.eml.blocks.poplar.PoplarBlocks;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.WorldgenData;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DryFoliageTest {
    /**
     * Tints are asked at y 64, while the constructor keys the biome columns at y 0 with the same x
     * values.
     */
    private static final class_2338 GARDEN = new class_2338(0, 64, 0), FOREST = new class_2338(16, 64, 0), HOT = new class_2338(32, 64, 0);
    private final class_638 world;
    private final class_2680 litter;
    private final class_322 tint;

    @BeforeAll static void boot() { Main.boot(); }

    DryFoliageTest() {
        var registries = new class_5455.Simple();
        WorldgenData.load(registries);
        world = new class_638(registries);
        var biomes = registries.method_30530(class_7924.field_41236);
        for (String b : new String[] {"pale_garden", "dappled_forest"})
            world.biomes.put(new class_2338(b.equals("pale_garden") ? 0 : 16, 0, 0), biomes.method_40290(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(b))));
        // This biome is built from a temperature of 1.5 and a downfall of 2.0 and has no registry
        // id, so no JSON override can name it.
        world.biomes.put(new class_2338(32, 0, 0), class_6880.method_40223(new class_1959(new class_1959.class_5482(1.5F, 2.0F))));
        litter = PoplarBlocks.LEAF_LITTER.method_9564();
        tint = ColorProviderRegistry.BLOCK.get(PoplarBlocks.LEAF_LITTER);
        // The override lookup goes through the client's current level, so the world is installed
        // here and removed in leave.
        class_310.method_1551().field_1687 = world;
    }

    @AfterEach void leave() { class_310.method_1551().field_1687 = null; }

    private int at(class_2338 pos) { return tint.method_1697(litter, world, pos, 0); }

    private static void reload(class_3300 resources) { ResourceManagerHelper.get(class_3264.field_14188).reload(resources); }

    /** A colormap whose pixel at column x, row y is 0xFF00XXYY. */
    private static void colormap(Path pack, int size) throws IOException {
        var image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) image.setRGB(x, y, 0xFF000000 | x << 8 | y);
        // The file is written under the minecraft namespace as textures/colormap/dry_foliage.png,
        // where the next reload looks for it.
        Path file = Files.createDirectories(pack.resolve("assets/minecraft/textures/colormap")).resolve("dry_foliage.png");
        ImageIO.write(image, "png", file.toFile());
    }

    @Test
    void tintIsTheColormapPixelUnlessThePackOverridesTheBiome(@TempDir Path pack) throws IOException {
        assertEquals(DryFoliage.DEFAULT, at(GARDEN)); // before any reload

        colormap(pack, 256);
        var assets = new class_3300.Assets(pack);
        reload(assets);
        // temperature 0.7 and downfall 0.8 * 0.7: column 76, row 112; the hot biome clamps both to 1: column 0, row 0
        int gardenPixel = 0xFF000000 | 76 << 8 | 112;
        assertEquals(gardenPixel, at(GARDEN));
        assertEquals(0xFF000000, at(HOT));

        Path json = Files.createDirectories(pack.resolve("assets/emlblocks")).resolve("dry_foliage_colors.json");
        // Only the pale garden id is overridden, so the forest at 598 must still show the colormap
        // pixel.
        Files.writeString(json, "{\"minecraft:pale_garden\": 1193046}");
        reload(assets);
        assertEquals(1193046, at(GARDEN));
        assertEquals(gardenPixel, at(FOREST));
        class_310.method_1551().field_1687 = null; // no level loaded: the override can't be found
        assertEquals(gardenPixel, at(GARDEN));
        class_310.method_1551().field_1687 = world;

        // Deleting the JSON and reloading must drop the override and bring the colormap pixel
        // back.
        Files.delete(json);
        reload(assets);
        assertEquals(gardenPixel, at(GARDEN));

        // A 16 by 16 colormap is expected to leave the tint at the default.
        colormap(pack, 16);
        reload(assets);
        assertEquals(DryFoliage.DEFAULT, at(GARDEN));
        // The 256 pixel map is restored first, so the default that follows comes from the missing
        // colormap and not from the small one.
        colormap(pack, 256);
        reload(assets);
        reload(id -> Optional.empty()); // no colormap at all
        assertEquals(DryFoliage.DEFAULT, at(GARDEN));
    }

    @Test
    void withoutLevelOrPositionTheTintIsTheDefault() {
        // A null level or a null position each return the default without reading any biome.
        assertEquals(DryFoliage.DEFAULT, tint.method_1697(litter, null, GARDEN, 0));
        assertEquals(DryFoliage.DEFAULT, tint.method_1697(litter, world, null, 0));
    }
}
