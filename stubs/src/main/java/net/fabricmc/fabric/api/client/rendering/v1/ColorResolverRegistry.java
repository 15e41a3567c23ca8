// Plain stand-in for Fabric API's ColorResolverRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.class_6539;

public final class ColorResolverRegistry {
    private static final Set<class_6539> RESOLVERS = new LinkedHashSet<>();

    public static void register(class_6539 resolver) {
        RESOLVERS.add(resolver);
    }

    public static Set<class_6539> getCustomResolvers() {
        return Collections.unmodifiableSet(RESOLVERS);
    }
}
