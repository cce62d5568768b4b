// Stand-in for Minecraft 1.21.1's Registry (class_2378): values by id, each registered once.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new LinkedHashMap<>();
    /** Tells a value its id once it is registered (items and blocks keep theirs). */
    private final BiConsumer<T, class_2960> onRegister;

    class_2378(String name, BiConsumer<T, class_2960> onRegister) {
        this.key = class_5321.method_29180(class_2960.method_60655("minecraft", name));
        this.onRegister = onRegister;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id + " in " + registry.key);
        }
        class_6880.class_6883<V> entry = new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value);
        registry.byId.put(id, entry);
        registry.byValue.put(value, entry);
        if (registry.onRegister != null) {
            registry.onRegister.accept(value, id);
        }
        return value;
    }

    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        if (entry == null) {
            throw new IllegalStateException("Not registered in " + key + ": " + value);
        }
        return entry;
    }

    /** Registry.get(Identifier): the value under id, or null. */
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        return entry == null ? null : entry.comp_349();
    }

    /** Registry.getId(T): the id of a registered value, or null. */
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.method_40230().get().method_29177();
    }
}
