// Stand-in for Fabric Loader starting Minecraft 1.21.1 in single player: it loads the mods named by
// fabric.mod.json, builds a server with one world, and has a player use the held item on a block.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3300;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public final class Launcher {
    private Launcher() {
    }

    /** Creates and calls each entrypoint of the kind ("main", "client") that fabric.mod.json names. */
    static void runEntrypoints(String kind) throws ReflectiveOperationException {
        JsonObject mod = class_3300.readJson("fabric.mod.json")
                .orElseThrow(() -> new IllegalStateException("No fabric.mod.json on the classpath"));
        JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
        if (entrypoints == null) return;
        for (var name : entrypoints) {
            // Each entry is taken as a plain class name and built with its no-argument
            // constructor; Fabric Loader also accepts entries of the form Class::member naming a
            // static field or method, and object entries with an adapter, which this stub does not
            // handle.
            Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
            if (entrypoint instanceof ModInitializer main) main.onInitialize();
            if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
        }
    }

    /** The game's bootstrap, then the mods' main and client entrypoints. */
    public static void start() throws ReflectiveOperationException {
        class_2966.method_12851();
        runEntrypoints("main");
        runEntrypoints("client");
    }

    public static void main(String[] args) throws Exception {
        start();

        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.method_30002();
        class_2960 blockId = class_2960.method_60654(args.length > 0 ? args[0] : "minecraft:diamond_ore");
        if (class_7923.field_41175.method_10223(blockId) == null) throw new IllegalArgumentException("Unknown block " + blockId);

        // The player stands at (0.5, 64, 0.5) looking north at the block, two blocks away at eye height.
        class_3222 player = new class_3222(world);
        player.method_5808(0.5, 64, 0.5, 180f, 0f);
        world.method_8652(new class_2338(0, 65, -2), class_7923.field_41175.method_10223(blockId).method_9564(), 3);
        class_1792 opener = class_7923.field_41178.method_10223(class_2960.method_60655("lucky-opener", "lucky_opener"));
        player.method_6122(class_1268.field_5808, new class_1799(opener));
        world.method_8649(player);
        List<class_1297> before = new ArrayList<>();
        world.method_27909().forEach(before::add);

        System.out.println("> " + blockId + ": the player uses " + player.method_6047().method_7964().getString());
        player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808);
        for (int tick = 0; tick < 20; tick++) {
            server.method_3748(() -> true);
        }

        for (class_2561 line : player.messages) {
            System.out.println("[chat] " + plain(line));
        }
        for (class_1297 entity : world.method_27909()) {
            if (!before.contains(entity)) System.out.println("[entity] " + plain(entity.toString()));
        }
        if (player.field_7512 instanceof class_1707 menu) {
            System.out.println("[menu] " + plain(player.screenTitle));
            for (int slot = 0; slot < menu.method_7629().method_5439(); slot++) {
                class_1799 stack = menu.method_7629().method_5438(slot);
                if (stack.method_7960()) continue;
                List<String> tooltip = new ArrayList<>();
                for (class_2561 line : stack.method_7950(null, player, class_1836.field_41070)) tooltip.add(plain(line));
                System.out.println("  " + stack.method_7947() + " x " + String.join(" | ", tooltip));
            }
        } else {
            System.out.println("[menu] none");
        }
    }

    /** The text without its § formatting codes. */
    private static String plain(Object text) {
        return (text instanceof class_2561 t ? t.getString() : String.valueOf(text)).replaceAll("§.", "");
    }
}
