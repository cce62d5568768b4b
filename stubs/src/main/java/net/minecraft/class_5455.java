// Stand-in for Minecraft 1.21.1's DynamicRegistryManager (class_5455): the enchantment registry that a
// world's data packs fill. The game's own enchantments are built in; any other one is present when
// data/<namespace>/enchantment/<path>.json is on the classpath, named by that file's description.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_5455 {
    private final Map<class_5321<class_1887>, Optional<class_6880.class_6883<class_1887>>> enchantments = new HashMap<>();
    private final class_7225.class_7226<class_1887> enchantmentLookup = this::enchantment;

    @SuppressWarnings("unchecked")
    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
        if (!registry.equals(class_7924.field_41265)) {
            throw new IllegalStateException("Missing registry: " + registry);
        }
        return (class_7225.class_7226<T>) enchantmentLookup;
    }

    private synchronized Optional<class_6880.class_6883<class_1887>> enchantment(class_5321<class_1887> key) {
        return enchantments.computeIfAbsent(key, k -> load(k).map(e -> new class_6880.class_6883<>(k, e)));
    }

    private static Optional<class_1887> load(class_5321<class_1887> key) {
        class_2960 id = key.method_29177();
        if (class_1893.BUILT_IN.contains(key)) {
            return Optional.of(new class_1887(class_2561.method_43471("enchantment.minecraft." + id.method_12832())));
        }
        return class_3300.readJson("data/" + id.method_12836() + "/enchantment/" + id.method_12832() + ".json")
                .map(json -> new class_1887(text(json.get("description"))));
    }

    /** A text component in JSON: a plain string, {"text": ...} or {"translate": ...}. */
    private static class_2561 text(JsonElement json) {
        if (json.isJsonPrimitive()) return class_2561.method_43470(json.getAsString());
        JsonObject object = json.getAsJsonObject();
        return object.has("translate") ? class_2561.method_43471(object.get("translate").getAsString())
                : class_2561.method_43470(object.get("text").getAsString());
    }
}
