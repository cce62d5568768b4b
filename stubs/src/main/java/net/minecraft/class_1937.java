// Stand-in for Minecraft 1.21.1's World (class_1937): blocks by position (air by default), entities,
// and the sounds played, kept in order so that a check can read them.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    private final MinecraftServer server;
    private final class_5455 registryManager;
    private final class_8109 damageSources = new class_8109();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    /** Every sound played here, in order. */
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(class_3414 sound, class_2338 pos, class_3419 category) {
    }

    public class_1937(MinecraftServer server, class_5455 registryManager, boolean isClient) {
        this.server = server;
        this.registryManager = registryManager;
        this.field_9236 = isClient;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /** breakBlock: the block turns to air and, with drop, leaves its item at its centre. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_8652(pos, class_2246.field_10124.method_9564(), 3);
        if (drop && !field_9236) {
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    new class_1799(state.method_26204().method_8389())));
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    /** iterateEntities. */
    public Iterable<class_1297> method_27909() {
        return new ArrayList<>(entities);
    }

    public List<class_1657> method_18456() {
        return method_18467(class_1657.class, null);
    }

    /** Entities of the class whose boxes meet the box; a null box takes all. */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && (box == null || box.method_994(entity.method_5829()))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, pos, category));
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    /** tick: each entity lives a tick. */
    public void tick() {
        for (class_1297 entity : method_27909()) {
            if (!entity.method_31481()) entity.method_5773();
        }
    }
}
