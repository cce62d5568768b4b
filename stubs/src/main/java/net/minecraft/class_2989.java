// Stand-in for Minecraft 1.21.1's ServerAdvancementLoader (class_2989): advancements from
// data/<namespace>/advancement/<path>.json on the classpath.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2989 {
    private final Map<class_2960, Optional<class_8779>> advancements = new HashMap<>();

    /**
     * Loads each file on first lookup, where the game loads every advancement on data reload.
     */
    public synchronized class_8779 method_12896(class_2960 id) {
        return advancements.computeIfAbsent(id, class_2989::load).orElse(null);
    }

    private static Optional<class_8779> load(class_2960 id) {
        return class_3300.readJson("data/" + id.method_12836() + "/advancement/" + id.method_12832() + ".json")
                .map(json -> new class_8779(id, new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
    }
}
