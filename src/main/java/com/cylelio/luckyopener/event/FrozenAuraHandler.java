/*
 * Runs an aura around each class_1657 that has class_1294.field_5907. At the end of every server
 * tick it walks each world's players. For each player with that effect, it gives every other
 * class_1309 in the player's box grown by 5 a field_5909 effect and emits particles at the player.
 * IronWillHandler grants field_5907 too, so an Iron Will trigger also turns this aura on while
 * that effect lasts.
 */
package com.cylelio.luckyopener.event;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class FrozenAuraHandler {

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {

            for (class_3218 world : server.method_3738()) {

                for (class_1657 player : world.method_18456()) {

                    if (!player.method_6059(class_1294.field_5907)) continue;

                    // method_1014(5) grows the box on all sides, so other players nearby are
                    // caught as well as mobs. The effect is applied again on every tick the entity
                    // stays inside.
                    List<class_1309> entities = world.method_18467(
                            class_1309.class,
                            player.method_5829().method_1014(5)
                    );

                    for (class_1309 entity : entities) {

                        if (entity == player) continue;

                        entity.method_6092(new class_1293(
                                class_1294.field_5909,
                                40,
                                2
                        ));
                    }

                    world.method_14199(
                            class_2398.field_28013,
                            player.method_23317(),
                            player.method_23318() + 1,
                            player.method_23321(),
                            10,
                            0.8,
                            0.8,
                            0.8,
                            0.05
                    );
                }
            }
        });
		
		System.out.println("######## FROZEN AURA LOADED ########");
    }
}
