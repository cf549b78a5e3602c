// Stand-in for Fabric Loader's entry point type (not served here), written for this project.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
