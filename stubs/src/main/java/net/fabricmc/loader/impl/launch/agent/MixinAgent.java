// Plain stand-in for Fabric Loader's launch (Knot): applies the mods' mixins as their targets load.
package net.fabricmc.loader.impl.launch.agent;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/", "net/fabricmc/loader/impl/launch/"};

    private MixinAgent() {
    }

    /** The side is the agent argument: {@code -javaagent:stubs.jar=client} adds the client configs; otherwise server. */
    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        MixinEnvironment.Side side = "client".equals(args) ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(side);
        Mods.mixinConfigs(side.name().toLowerCase()).forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || redefined != null) return null;
                for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
                String dotted = name.replace('/', '.');
                try {
                    return AgentMixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable e) {
                    // The JVM would drop the error and load the class unmixed; stop as the host does.
                    e.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
