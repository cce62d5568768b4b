// Stand-in for Minecraft 1.21.1's PlayerManager (class_3324): the players in the server's worlds.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final MinecraftServer server;

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        List<class_3222> players = new ArrayList<>();
        for (class_3218 world : server.method_3738()) {
            players.addAll(world.method_18467(class_3222.class, null));
        }
        return players;
    }
}
