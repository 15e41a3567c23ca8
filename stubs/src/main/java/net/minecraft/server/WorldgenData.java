// Plain stand-in for the game's data-pack loading of worldgen registries: one entry for each
// data/<ns>/worldgen/<type>/<path>.json on the class path. Biomes carry their temperature and
// downfall. A configured feature whose type is in the feature registry is decoded with that feature's
// config codec and generates; other types (reached only by biome decoration) place nothing.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.*;

public final class WorldgenData {
    private WorldgenData() { }

    /** A feature that never places anything: what a configured feature of a type with no feature here stands for. */
    static final class_3031<class_3037> NOTHING = new class_3031<>(null) {
        @Override public boolean method_13151(class_5821<class_3037> context) { return false; }
    };

    public static void load(class_5455 registries) {
        try {
            for (URL url : Collections.list(WorldgenData.class.getClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try (FileSystem fs = FileSystems.newFileSystem(uri, Map.of())) { walk(fs.getPath("data"), registries); }
                } else walk(Path.of(uri), registries);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void walk(Path data, class_5455 registries) throws IOException {
        try (Stream<Path> files = Files.walk(data)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String[] parts = data.relativize(f).toString().replace('\\', '/').split("/", 4);
                if (parts.length < 4 || !parts[1].equals("worldgen")) continue;
                String type = parts[2], path = parts[3].substring(0, parts[3].length() - 5);
                class_2960 id = class_2960.method_60655(parts[0], path);
                JsonObject json = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
                switch (type) {
                    // Only temperature and downfall are read from a biome file; the rest of the
                    // biome JSON is ignored.
                    case "biome" -> add(registries, class_7924.field_41236, id, new class_1959(new class_1959.class_5482(
                            json.get("temperature").getAsFloat(), json.get("downfall").getAsFloat())));
                    case "configured_feature" -> add(registries, class_7924.field_41239, id, configured(json, f));
                    // The placed feature's JSON is not decoded at all; every placed feature
                    // becomes an empty instance.
                    case "placed_feature" -> add(registries, class_7924.field_41245, id, new class_6796());
                    case "noise" -> add(registries, class_7924.field_41244, id, new class_5216.class_5487());
                    // Worldgen types other than these four are skipped, though the game loads them
                    // from data packs.
                    default -> { }
                }
            }
        }
    }

    private static class_2975<?, ?> configured(JsonObject json, Path file) {
        class_2960 type = class_2960.method_60654(json.get("type").getAsString());
        return class_7923.field_41144.method_10250(type) ? decode(class_7923.field_41144.method_10223(type), json.get("config"), file) : new class_2975<>(NOTHING, null);
    }

    private static <FC extends class_3037> class_2975<FC, class_3031<FC>> decode(class_3031<FC> feature, JsonElement config, Path file) {
        return new class_2975<>(feature, feature.getConfigCodec().parse(config).getOrThrow(message -> new IllegalStateException(file + ": " + message)));
    }

    private static <T> void add(class_5455 registries, class_5321<class_2378<T>> key, class_2960 id, T value) {
        class_2378<T> registry = registries.method_30530(key);
        if (!registry.method_10250(id)) registry.add(class_5321.method_29179(key, id), value);
    }
}
