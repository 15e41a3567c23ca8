// Plain stand-in for Fabric Loader's mod discovery and entrypoint storage: every fabric.mod.json on the class path.
package net.fabricmc.loader.impl.launch.agent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;

public final class Mods {
    private static List<JsonObject> mods;

    private Mods() {
    }

    private static synchronized List<JsonObject> mods() {
        if (mods == null) {
            mods = new ArrayList<>();
            try {
                // Unlike Fabric Loader, jars nested inside a mod are not searched.
                Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
                while (urls.hasMoreElements()) {
                    try (Reader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        mods.add(JsonParser.parseReader(in).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mods;
    }

    public static boolean isLoaded(String id) {
        // Unlike Fabric Loader, provided ids and built-in ones such as minecraft or java never
        // match.
        return mods().stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    /** The mixin configs the mods name; those with an "environment" only on that side. */
    static List<String> mixinConfigs(String side) {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods()) {
            if (!mod.has("mixins")) continue;
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                if (entry.isJsonPrimitive()) {
                    configs.add(entry.getAsString());
                } else {
                    JsonElement env = entry.getAsJsonObject().get("environment");
                    if (env == null || env.getAsString().equals("*") || env.getAsString().equals(side)) {
                        configs.add(entry.getAsJsonObject().get("config").getAsString());
                    }
                }
            }
        }
        return configs;
    }

    /** Builds each class the mods list under entrypoint {@code key}, in class path order, and hands it to {@code action}. */
    public static <T> void invoke(String key, Class<T> type, Consumer<? super T> action) {
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                try {
                    // Object-form or Class::member entries fail here, while Fabric Loader accepts
                    // both.
                    action.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("entrypoint " + name, e);
                }
            }
        }
    }
}
