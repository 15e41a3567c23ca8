// Plain stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, PendingParticleFactory<class_2400>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only class_2400 types, where Fabric's register is generic over any particle type.
     */
    public void register(class_2400 type, PendingParticleFactory<class_2400> factory) {
        factories.put(type, factory);
    }

    public PendingParticleFactory<class_2400> get(class_2400 type) {
        return factories.get(type);
    }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 sprites);
    }
}
