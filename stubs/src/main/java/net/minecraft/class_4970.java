// Plain stand-in for Minecraft's block.AbstractBlock (1.21.1, intermediary name).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 { // block/AbstractBlock
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162); } // asItem

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { } // randomTick
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { } // scheduledTick
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { } // onEntityCollision

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) { return class_259.method_1077(); } // getOutlineShape

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) { // getCollisionShape
        return settings.collidable ? state.method_26172(world, pos, ctx) : class_259.method_1073();
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; } // canPlaceAt

    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) { // getStateForNeighborUpdate
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; } // mirror
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; } // rotate
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return !class_2248.method_9614(state.method_26218(world, pos)); } // isTransparent

    protected boolean method_9616(class_2680 state, class_1750 ctx) { // canReplace
        return state.method_45474() && (ctx.method_8041().method_7960() || ctx.method_8041().method_7909() != method_8389());
    }

    public class_3620 method_26403() { return settings.mapColor.apply(((class_2248) this).method_9564()); } // getDefaultMapColor

    protected abstract MapCodec<? extends class_2248> method_53969(); // getCodec

    /**
     * Always builds the block from fresh default settings and reads no field, whereas the game's
     * codec decodes and encodes the block's settings.
     */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { // createCodec
        return MapCodec.unit(() -> factory.apply(class_2251.method_9637()));
    }

    public enum class_2250 { // block/AbstractBlock$OffsetType
        field_10656, field_10657, field_10655 // NONE, XZ, XYZ
    }

    public static class class_2251 { // block/AbstractBlock$Settings
        Function<class_2680, class_3620> mapColor = s -> class_3620.field_16008;
        boolean collidable = true, randomTicks, opaque = true, toolRequired, burnable, replaceable, solid, isAir;
        float hardness, resistance;
        class_2498 sounds = class_2498.field_11544;
        class_3619 pistonBehavior = class_3619.field_15972;
        class_2250 offset = class_2250.field_10656;
        class_2766 instrument = class_2766.field_12648;
        class_2248 dropsLike;

        public static class_4970.class_2251 method_9637() { return new class_2251(); } // create

        public static class_4970.class_2251 method_9630(class_4970 block) { // copy
            class_2251 s = method_55226(block);
            s.dropsLike = block.settings.dropsLike;
            return s;
        }

        public static class_4970.class_2251 method_55226(class_4970 block) { // copyShallow
            class_2251 o = block.settings, s = new class_2251();
            s.mapColor = o.mapColor; s.collidable = o.collidable; s.randomTicks = o.randomTicks; s.opaque = o.opaque;
            s.toolRequired = o.toolRequired; s.burnable = o.burnable; s.replaceable = o.replaceable; s.solid = o.solid;
            s.hardness = o.hardness; s.resistance = o.resistance; s.sounds = o.sounds; s.pistonBehavior = o.pistonBehavior;
            s.offset = o.offset; s.instrument = o.instrument; s.isAir = o.isAir;
            return s;
        }

        public class_4970.class_2251 method_9618() { return method_9632(0); } // breakInstantly
        public class_4970.class_2251 method_9626(class_2498 s) { sounds = s; return this; } // sounds
        public class_4970.class_2251 method_9632(float v) { hardness = v; resistance = v; return this; } // strength
        /**
         * Keeps a negative resistance as given, where the game raises it to zero.
         */
        public class_4970.class_2251 method_9629(float h, float r) { hardness = h; resistance = r; return this; } // strength
        public class_4970.class_2251 method_9634() { collidable = false; opaque = false; return this; } // noCollision
        public class_4970.class_2251 method_9640() { randomTicks = true; return this; } // ticksRandomly
        public class_4970.class_2251 method_16228(class_2248 b) { dropsLike = b; return this; } // dropsLike
        public class_4970.class_2251 method_22488() { opaque = false; return this; } // nonOpaque
        public class_4970.class_2251 method_29292() { toolRequired = true; return this; } // requiresTool
        public class_4970.class_2251 method_31710(class_3620 c) { mapColor = s -> c; return this; } // mapColor
        public class_4970.class_2251 method_51520(Function<class_2680, class_3620> f) { mapColor = f; return this; } // mapColor
        public class_4970.class_2251 method_49229(class_4970.class_2250 o) { offset = o; return this; } // offset
        public class_4970.class_2251 method_50012(class_3619 p) { pistonBehavior = p; return this; } // pistonBehavior
        public class_4970.class_2251 method_50013() { burnable = true; return this; } // burnable
        public class_4970.class_2251 method_51368(class_2766 i) { instrument = i; return this; } // instrument
        public class_4970.class_2251 method_51369() { solid = true; return this; } // solid
        public class_4970.class_2251 method_51371() { replaceable = true; return this; } // replaceable
        public class_4970.class_2251 method_26250() { isAir = true; return this; } // air
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> { // block/AbstractBlock$AbstractBlockState
        protected class_4971(class_2248 block, java.util.Map<class_2769<?>, Comparable<?>> entries, java.util.Map<java.util.Map<class_2769<?>, Comparable<?>>, class_2680> all) {
            super(block, entries, all);
        }

        private class_2680 self() { return (class_2680) this; }

        public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.method_40270(tag, owner); } // isIn
        public class_265 method_26172(class_1922 w, class_2338 p, class_3726 c) { return owner.method_9530(self(), w, p, c); } // getOutlineShape
        public class_265 method_26218(class_1922 w, class_2338 p) { return method_26172(w, p, class_3726.method_16194()); } // getOutlineShape
        public class_265 method_26220(class_1922 w, class_2338 p) { return owner.method_9549(self(), w, p, class_3726.method_16194()); } // getCollisionShape
        public boolean method_26184(class_4538 w, class_2338 p) { return owner.method_9558(self(), w, p); } // canPlaceAt
        public class_2680 method_26186(class_2470 r) { return owner.method_9598(self(), r); } // rotate
        public class_2680 method_26185(class_2415 m) { return owner.method_9569(self(), m); } // mirror

        public class_2680 method_26191(class_2350 d, class_2680 n, class_1936 w, class_2338 p, class_2338 np) { // getStateForNeighborUpdate
            return owner.method_9559(self(), d, n, w, p, np);
        }

        public void method_26199(class_3218 w, class_2338 p, class_5819 r) { owner.method_9514(self(), w, p, r); } // randomTick
        public void method_26209(class_3218 w, class_2338 p, class_5819 r) { owner.method_9588(self(), w, p, r); } // scheduledTick
        public void method_26178(class_1937 w, class_2338 p, class_1297 e) { owner.method_9548(self(), w, p, e); } // onEntityCollision
        public class_2248 method_26204() { return owner; } // getBlock
        public boolean method_26206(class_1922 w, class_2338 p, class_2350 d) { return class_2248.method_9501(method_26220(w, p), d); } // isSideSolidFullSquare
        public float method_26214(class_1922 w, class_2338 p) { return owner.settings.hardness; } // getHardness
        public boolean method_26215() { return owner.settings.isAir; } // isAir
        public boolean method_26228(class_1922 w, class_2338 p) { return owner.settings.opaque && class_2248.method_9614(method_26220(w, p)); } // shouldSuffocate
        public boolean method_27852(class_2248 b) { return owner == b; } // isOf
        public boolean method_29291() { return owner.settings.toolRequired; } // isToolRequired
        public boolean method_45474() { return owner.settings.replaceable; } // isReplaceable
        public boolean method_26229() { return owner.settings.randomTicks; } // hasRandomTicks
    }
}
