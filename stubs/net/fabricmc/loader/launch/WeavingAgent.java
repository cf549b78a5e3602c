// Stand-in for Fabric Loader's launcher, written for this project: a Java agent that boots
// SpongePowered Mixin with the mixin configs named in fabric.mod.json and weaves the game's and
// the mod's classes as the JVM loads them.
package net.fabricmc.loader.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import com.google.gson.JsonElement;

import net.fabricmc.loader.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class WeavingAgent {
    private WeavingAgent() {}

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : FabricLoader.readModJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        StandInMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                // Only Minecraft's and the mod's own packages are woven, while Fabric Loader runs
                // Mixin over every class its loader loads.
                if (loader == null || className == null
                        || !(className.startsWith("net/minecraft/") || className.startsWith("me/dean/fabric_tas/"))) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    return transformer.transformClassBytes(name, name, bytes);
                } catch (Throwable t) {
                    // The JVM ignores what a transformer throws (and an empty result) and would load
                    // the class unwoven: print why, and hand back bytes that are no class file, so
                    // the load fails with a ClassFormatError.
                    System.err.println("[WeavingAgent] could not weave " + name);
                    t.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }
}
