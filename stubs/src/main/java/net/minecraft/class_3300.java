// Stand-in for Minecraft 1.21.1's ResourceManager (class_3300): data and assets are JSON files on the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

public final class class_3300 {
    private class_3300() {
    }

    /** The JSON object in the classpath file at path, or empty when there is no such file. */
    public static Optional<JsonObject> readJson(String path) {
        try (InputStream in = class_3300.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            return Optional.of(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
