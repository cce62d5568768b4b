/*
 * On every server tick, for each player in each level for whom method_6059 holds on
 * class_1294.field_5925, emits particles one unit above the player. It then gives every class_1309
 * found in the player's method_5829() box, grown with method_1014(5), a class_1294.field_5911
 * effect of 40 at amplifier 1. Unlike the particle handler, nothing throttles this, so both steps
 * repeat on every tick while the condition holds.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class SoulPotionHandler {

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            for (class_3218 level : server.method_3738()) {

                for (class_1657 player : level.method_18456()) {

                    if (!player.method_6059(class_1294.field_5925))
                        continue;

                    level.method_14199(
                            class_2398.field_22246,
                            player.method_23317(),
                            player.method_23318() + 1,
                            player.method_23321(),
                            8,
                            0.5,
                            0.8,
                            0.5,
                            0.05
                    );

                    // The box is built around the player's own box, so the query returns the
                    // player as well as the entities near it.
                    for (class_1309 mob : level.method_18467(
                            class_1309.class,
                            player.method_5829().method_1014(5)
                    )) {

                        // Skips the player, whom the query always returns because the box is grown
                        // from the player's own.
                        if (mob == player)
                            continue;

                        // Because this runs each tick, each entity in range gets a new 40-length
                        // effect on every tick it stays within the box.
                        mob.method_6092(new class_1293(
                                class_1294.field_5911,
                                40,
                                1
                        ));

                    }

                }

            }

        });

        System.out.println("######## SOUL POTION LOADED ########");

    }

}
