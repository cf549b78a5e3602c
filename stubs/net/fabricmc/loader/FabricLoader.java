// Stand-in for Fabric Loader, written for this project: reads fabric.mod.json from the class
// path and runs the mod's "main" entry points once.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
    private static boolean loaded;

    private FabricLoader() {}

    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;
        // Only the "main" entry points run, while Fabric Loader on a client also runs the "client"
        // ones.
        for (JsonElement entry : readModJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            try {
                ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start entry point " + entry.getAsString(), e);
            }
        }
    }

    /** The mod's fabric.mod.json, read from the class path. */
    public static JsonObject readModJson() {
        try (InputStream in = FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
    }
}
