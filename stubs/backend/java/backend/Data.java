// Stand-in for the app's backend: its data, in memory, seeded from the JSON files in stubs/backend/data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Each file NAME.json of the folder in system property backend.data is held as Data.get("NAME");
 * the files under its folder files/ are served by their path (e.g. http://img.service.example/avatar/1.png).
 */
public class Data {

    private static Map<String, JsonObject> files = new HashMap<>();
    /** Files the server hands out as they are (images), by path: the folder files/ and uploads. */
    static final Map<String, byte[]> BLOBS = new HashMap<>();

    static synchronized void load() {
        Map<String, JsonObject> loaded = new HashMap<>();
        File dir = new File(System.getProperty("backend.data", "stubs/backend/data"));
        File[] list = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (list == null) throw new IllegalStateException("backend: no data folder " + dir.getAbsolutePath());
        for (File f : list) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                loaded.put(f.getName().replaceAll("\\.json$", ""), JsonParser.parseString(text).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        files = loaded;
        BLOBS.clear();
        File blobs = new File(dir, "files");
        try (Stream<Path> paths = blobs.isDirectory() ? Files.walk(blobs.toPath()) : Stream.empty()) {
            for (Path p : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                BLOBS.put(blobs.toPath().relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole file, e.g. get("users"); changes to it are what the server holds from then on. */
    static synchronized JsonObject get(String file) {
        JsonObject o = files.get(file);
        if (o == null) throw new IllegalStateException("backend: no data file " + file + ".json");
        return o;
    }

    /** The array under key in the file. */
    static JsonArray list(String file, String key) {
        return get(file).getAsJsonArray(key);
    }

    /** The first object of the array whose field equals value (as a string), or null. */
    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The field as a string, "" when absent. */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** One more than the largest numeric value of the field among the items, as a string. */
    static String nextId(JsonArray items, String field) {
        long max = 0;
        for (JsonElement e : items) max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), field)));
        return String.valueOf(max + 1);
    }
}
