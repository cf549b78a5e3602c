// Stand-in for Minecraft (not served here), written for this project: the language: en_us.json of Minecraft and of each mod on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

public class class_1074 {
    private static Map<String, String> translations;

    /**
     * The translation of key, formatted with args; an unknown key is shown as itself.
     */
    public static String method_4662(String key, Object... args) {
        String format = translations().getOrDefault(key, key);
        try {
            return String.format(format, args);
        } catch (IllegalFormatException exception) {
            return format;
        }
    }

    /**
     * Reads only en_us, from Minecraft and from each fabric.mod.json on the class path, unlike the
     * game, which loads the chosen language from its resource packs.
     */
    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        Gson gson = new Gson();
        List<String> namespaces = new ArrayList<>(Collections.singletonList("minecraft"));
        try {
            for (URL url : Collections.list(class_1074.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    namespaces.add(gson.fromJson(reader, JsonObject.class).get("id").getAsString());
                }
            }
            for (String namespace : namespaces) {
                URL url = class_1074.class.getClassLoader().getResource("assets/" + namespace + "/lang/en_us.json");
                if (url == null) continue;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    gson.fromJson(reader, JsonObject.class).entrySet()
                            .forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return translations;
    }
}
