/*
 * Checks the client registrations for the pale, poplar and cushion content. These are the render
 * layers of blocks, the leaf particle factories, the renderers of boats and chest boats with their
 * model layers and textures, the sign texture ids, and the cushion renderer. The shared ctx
 * records each model layer that a renderer's constructor asks for, so a test can compare exactly
 * which layers were fetched.
 */
package dev.eml.blocks.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.eml.blocks.cushion.CushionContent;
import dev.eml.blocks.pale.PaleBlocks;
import dev.eml.blocks.pale.PaleContent;
import dev.eml.blocks.poplar.PoplarBlocks;
import dev.eml.blocks.poplar.PoplarContent;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmlBlocksClientTest {
    private final List<class_5601> asked = new ArrayList<>();
    private final class_5617.class_5618 ctx = new class_5617.class_5618() {
        // Each layer is recorded before the call goes on to the default lookup.
        @Override public class_630 method_32167(class_5601 layer) { asked.add(layer); return super.method_32167(layer); }
    };
    private final class_638 world = new class_638(new class_5455.Simple());

    @BeforeAll static void boot() { Main.boot(); }

    private static class_2960 mc(String path) { return class_2960.method_60656(path); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class_897 renderer(class_1299<?> type) { return EntityRendererRegistry.get(type).method_32166(ctx); }

    @Test
    void layersParticlesBoatsAndSigns() {
        // All of these blocks must share one render layer, and the three coloured leaves at 720
        // another.
        for (class_2248 b : new class_2248[] {PaleBlocks.SAPLING, PaleBlocks.POTTED_SAPLING, PaleBlocks.DOOR, PaleBlocks.TRAPDOOR,
                PaleBlocks.MOSS_CARPET, PaleBlocks.HANGING_MOSS, PaleBlocks.OPEN_EYEBLOSSOM, PaleBlocks.CLOSED_EYEBLOSSOM,
                PaleBlocks.POTTED_OPEN_EYEBLOSSOM, PaleBlocks.POTTED_CLOSED_EYEBLOSSOM, PoplarBlocks.SAPLING, PoplarBlocks.POTTED_SAPLING,
                PoplarBlocks.DOOR, PoplarBlocks.TRAPDOOR, PoplarBlocks.RED_SHRUB, PoplarBlocks.SHELF_MUSHROOM, PoplarBlocks.LEAF_LITTER})
            assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(b), b::toString);
        for (class_2248 b : new class_2248[] {PoplarBlocks.RED_LEAVES, PoplarBlocks.ORANGE_LEAVES, PoplarBlocks.YELLOW_LEAVES})
            assertEquals(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.get(b), b::toString);

        for (class_2400 p : new class_2400[] {PaleContent.LEAF_PARTICLE, PoplarContent.RED_LEAF_PARTICLE,
                PoplarContent.ORANGE_LEAF_PARTICLE, PoplarContent.YELLOW_LEAF_PARTICLE})
            assertInstanceOf(PaleLeafParticle.class, ParticleFactoryRegistry.getInstance().get(p).create(new class_4002() { })
                    .method_3090(p, world, 0, 64, 0, 0, 0, 0));

        // Each row holds the wood name, the boat type at index 1, the chest boat type at index 2,
        // and the wood block whose sign textures are checked.
        for (Object[] w : new Object[][] {{"pale_oak", PaleContent.BOAT, PaleContent.CHEST_BOAT, PaleBlocks.WOOD},
                {"poplar", PoplarContent.BOAT, PoplarContent.CHEST_BOAT, PoplarBlocks.WOOD}}) {
            // i selects both the entity type in the row and the texture kind: 1 is boat, 2 is
            // chest_boat.
            for (int i = 1; i <= 2; i++) {
                String kind = i == 1 ? "boat" : "chest_boat";
                // The record is cleared so that only this renderer's layer requests are compared.
                asked.clear();
                var r = renderer((class_1299<?>) w[i]);
                assertEquals(List.of(new class_5601(mc(kind + "/" + w[0]), "main")), asked);
                var boat = (class_1690) ((class_1299<?>) w[i]).method_5883(world);
                // Every boat variant must give the same wood texture, so the variant set on the
                // entity never changes the texture.
                for (var v : class_1690.class_1692.values()) {
                    boat.method_47826(v);
                    assertEquals(mc("textures/entity/" + kind + "/" + w[0] + ".png"), r.method_3931(boat));
                }
            }
            // The wood block keys both the sign and the hanging sign texture maps, under
            // entity/signs and entity/signs/hanging.
            assertEquals(new class_4730(class_4722.field_21708, mc("entity/signs/" + w[0])), class_4722.field_21712.get(w[3]));
            assertEquals(new class_4730(class_4722.field_21708, mc("entity/signs/hanging/" + w[0])), class_4722.field_40515.get(w[3]));
        }
    }

    @Test
    void cushionRendererDrawsEachColourWithItsTexture() {
        var r = (CushionRenderer) renderer(CushionContent.CUSHION);
        // The record is fresh for each test instance, so it holds only what the cushion renderer's
        // constructor asked for.
        assertEquals(List.of(CushionRenderer.LAYER), asked);
        var cushion = CushionContent.CUSHION.method_5883(world);
        for (class_1767 c : class_1767.values()) {
            var tag = new class_2487();
            tag.method_10582("color", c.method_15434());
            // The colour reaches the entity through its saved data under the key color, holding
            // the colour's name.
            cushion.method_5749(tag);
            List<class_1921> drawn = new ArrayList<>();
            // The buffer provider records each render layer it is asked for and hands back null.
            r.method_3936(cushion, 0, 0, new class_4587(), l -> { drawn.add(l); return null; }, 0);
            var texture = mc("textures/entity/cushion/" + c.method_15434() + ".png");
            // Exactly one layer must be drawn per cushion, built from that colour's texture.
            assertEquals(List.of(class_1921.method_23572(texture)), drawn);
            // The texture must also exist as a file on the class path under assets/minecraft.
            assertNotNull(getClass().getResource("/assets/minecraft/" + texture.method_12832()), texture::toString);
        }
    }
}
