// Stand-in for Minecraft 1.21.1's MinecraftServer: one world, its players, the advancements from the
// data on the classpath, and the tick that runs the worlds and then Fabric's END_SERVER_TICK.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;

import java.util.List;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final class_2989 advancementLoader = new class_2989();
    private final class_3324 playerManager = new class_3324(this);
    private final List<class_3218> worlds = List.of(new class_3218(this));

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    /** getOverworld. */
    public class_3218 method_30002() {
        return worlds.get(0);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2989 method_3851() {
        return advancementLoader;
    }

    /** getRegistryManager. */
    public class_5455 method_30611() {
        return registryManager;
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : worlds) {
            world.tick();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
