// Plain stand-in for Minecraft's component.type.ToolComponent (1.21.1, intermediary name).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_9424(List<class_9424.class_9425> comp_2498, float comp_2499, int comp_2500) { // component/type/ToolComponent (rules, defaultMiningSpeed, damagePerBlock)
    public float speed(class_2680 state) {
        for (class_9425 r : comp_2498) if (r.speed.isPresent() && state.method_26164(r.blocks)) return r.speed.get();
        return comp_2499;
    }

    public boolean suitable(class_2680 state) {
        for (class_9425 r : comp_2498) if (r.correct.isPresent() && state.method_26164(r.blocks)) return r.correct.get();
        return false;
    }

    /**
     * The blocks field is a tag key in this stub, while Minecraft's rule holds a registry entry
     * list of blocks, so both lookups here match a state by tag membership.
     */
    public record class_9425(class_6862<class_2248> blocks, Optional<Float> speed, Optional<Boolean> correct) { // component/type/ToolComponent$Rule
        public static class_9424.class_9425 method_58433(class_6862<class_2248> tag, float speed) { return new class_9425(tag, Optional.of(speed), Optional.empty()); } // of
        public static class_9424.class_9425 ofAlwaysDropping(class_6862<class_2248> tag, float speed) { return new class_9425(tag, Optional.of(speed), Optional.of(true)); }
    }
}
