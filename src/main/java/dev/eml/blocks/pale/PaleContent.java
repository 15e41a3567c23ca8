/*
 * Registers the pale oak content through register(), in a fixed order: sounds, the leaf particle
 * and the moss decorator type, then PaleBlocks.register(), the sign block-entity widening, the two
 * boat entity types and their items, dispenser behaviours, fuel values, and finally creative-tab
 * listeners. Every public static field except LEAF_PARTICLE starts null and is filled only by
 * register(). Code that reads these fields, such as the boat item suppliers or
 * PaleOakBoat.method_7557, therefore works only after register() has run.
 */
package dev.eml.blocks.pale;

import dev.eml.blocks.mixin.BlockEntityTypeAccessor;
import dev.eml.blocks.mixin.TreeDecoratorTypeInvoker;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4663;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class PaleContent {
    private PaleContent() {
    }

    /**
     * Created when the class loads rather than in register(), so the same instance exists before
     * it is registered under pale_oak_leaves further down.
     */
    public static final class_2400 LEAF_PARTICLE = FabricParticleTypes.simple();
    public static class_3414 EYEBLOSSOM_OPEN;
    public static class_3414 EYEBLOSSOM_OPEN_LONG;
    public static class_3414 EYEBLOSSOM_CLOSE;
    public static class_3414 EYEBLOSSOM_CLOSE_LONG;
    public static class_3414 EYEBLOSSOM_IDLE;
    public static class_3414 HANGING_MOSS_IDLE;
    public static class_4663<PaleMossDecorator> PALE_MOSS;
    public static class_1299<PaleOakBoat> BOAT;
    public static class_1299<PaleOakChestBoat> CHEST_BOAT;
    public static class_1792 BOAT_ITEM;
    public static class_1792 CHEST_BOAT_ITEM;

    /**
     * The registry key and the value passed to method_47908 come from the same PaleBlocks.mc id,
     * so each sound's key and its own id always match.
     */
    private static class_3414 sound(String name) {
        class_2960 id = PaleBlocks.mc(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void register() {
        EYEBLOSSOM_OPEN = sound("block.eyeblossom.open");
        EYEBLOSSOM_OPEN_LONG = sound("block.eyeblossom.open_long");
        EYEBLOSSOM_CLOSE = sound("block.eyeblossom.close");
        EYEBLOSSOM_CLOSE_LONG = sound("block.eyeblossom.close_long");
        EYEBLOSSOM_IDLE = sound("block.eyeblossom.idle");
        HANGING_MOSS_IDLE = sound("block.pale_hanging_moss.idle");

        class_2378.method_10230(class_7923.field_41180, PaleBlocks.mc("pale_oak_leaves"), LEAF_PARTICLE);
        PALE_MOSS = class_2378.method_10230(class_7923.field_41153, PaleBlocks.mc("pale_moss"), TreeDecoratorTypeInvoker.emlblocks$create(PaleMossDecorator.CODEC));

        // This must come before the lines below that read PaleBlocks.SIGN and the other sign
        // fields and call PaleBlocks.item; a null sign field here would make Set.of in
        // addValidBlocks throw a NullPointerException.
        PaleBlocks.register();
        addValidBlocks(class_2591.field_11911, PaleBlocks.SIGN, PaleBlocks.WALL_SIGN);
        addValidBlocks(class_2591.field_40330, PaleBlocks.HANGING_SIGN, PaleBlocks.WALL_HANGING_SIGN);

        // The two entity types use identical builder values and differ only in constructor and
        // name, so any change to size or the other settings has to be made in both.
        BOAT = class_2378.method_10230(class_7923.field_41177, PaleBlocks.mc("pale_oak_boat"),
                class_1299.class_1300.method_5903(PaleOakBoat::new, class_1311.field_17715)
                        .method_17687(1.375F, 0.5625F)
                        .method_55687(0.5625F)
                        .method_27299(10)
                        .method_5905("pale_oak_boat"));
        CHEST_BOAT = class_2378.method_10230(class_7923.field_41177, PaleBlocks.mc("pale_oak_chest_boat"),
                class_1299.class_1300.method_5903(PaleOakChestBoat::new, class_1311.field_17715)
                        .method_17687(1.375F, 0.5625F)
                        .method_55687(0.5625F)
                        .method_27299(10)
                        .method_5905("pale_oak_chest_boat"));

        // The items get suppliers rather than the types themselves; the lambdas read BOAT and
        // CHEST_BOAT each time they are called, and both are already assigned above.
        BOAT_ITEM = PaleBlocks.item("pale_oak_boat", new PaleBoatItem(() -> BOAT, new class_1792.class_1793().method_7889(1)));
        CHEST_BOAT_ITEM = PaleBlocks.item("pale_oak_chest_boat", new PaleBoatItem(() -> CHEST_BOAT, new class_1792.class_1793().method_7889(1)));

        class_2315.method_10009(BOAT_ITEM, new PaleBoatItem.Dispense(() -> BOAT));
        class_2315.method_10009(CHEST_BOAT_ITEM, new PaleBoatItem.Dispense(() -> CHEST_BOAT));
        // Burn time is in ticks: 20 * 60 = 1200, one minute at 20 ticks per second.
        FuelRegistry.INSTANCE.add(BOAT_ITEM, 20 * 60);
        FuelRegistry.INSTANCE.add(CHEST_BOAT_ITEM, 20 * 60);

        tabs();
    }

    /**
     * Copies the type's current valid-block set through the BlockEntityTypeAccessor mixin into a
     * new HashSet, adds the blocks and stores the new set back, so the old set is never changed in
     * place and blocks already present collapse. Set.of throws on a null or a repeated argument,
     * so each block must be non-null and passed once.
     */
    @SafeVarargs
    public static <T extends class_2586> void addValidBlocks(class_2591<T> type, class_2248... blocks) {
        BlockEntityTypeAccessor acc = (BlockEntityTypeAccessor) type;
        Set<class_2248> set = new HashSet<>(acc.emlblocks$getValidBlocks());
        set.addAll(Set.of(blocks));
        acc.emlblocks$setValidBlocks(set);
    }

    private static void tabs() {
        // Each listener runs when that tab's entries are built and inserts its items after the
        // given vanilla item, in the order listed; the PaleBlocks fields are read at that time.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(e -> e.addAfter(class_1802.field_8531,
                PaleBlocks.LOG, PaleBlocks.WOOD_BLOCK, PaleBlocks.STRIPPED_LOG, PaleBlocks.STRIPPED_WOOD, PaleBlocks.PLANKS,
                PaleBlocks.STAIRS, PaleBlocks.SLAB, PaleBlocks.FENCE, PaleBlocks.FENCE_GATE,
                PaleBlocks.DOOR, PaleBlocks.TRAPDOOR, PaleBlocks.PRESSURE_PLATE, PaleBlocks.BUTTON));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(e -> {
            e.addAfter(class_1802.field_8652, PaleBlocks.LOG);
            e.addAfter(class_1802.field_17508, PaleBlocks.LEAVES);
            e.addAfter(class_1802.field_17540, PaleBlocks.SAPLING);
            e.addAfter(class_1802.field_28653, PaleBlocks.MOSS_BLOCK, PaleBlocks.MOSS_CARPET, PaleBlocks.HANGING_MOSS);
            e.addAfter(class_1802.field_17515, PaleBlocks.CLOSED_EYEBLOSSOM, PaleBlocks.OPEN_EYEBLOSSOM);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(e -> e.addAfter(class_1802.field_40234, PaleBlocks.SIGN, PaleBlocks.HANGING_SIGN));
        // BOAT_ITEM and CHEST_BOAT_ITEM are read when the event fires, after register() has
        // assigned them above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(e -> e.addAfter(class_1802.field_38214, BOAT_ITEM, CHEST_BOAT_ITEM));
    }
}
