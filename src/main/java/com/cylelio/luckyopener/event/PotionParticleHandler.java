/*
 * Registers one END_SERVER_TICK callback that walks each level from server.method_3738() and each
 * player from that level's method_18456(). For each player that passes the field_6012 check, it
 * tests eight class_1294 fields with method_6059 and calls method_14199 on that level once per
 * match. Every match emits at the player's x, y + 0.5 and z with the same trailing arguments,
 * except the last block, which passes 0.2 where the others pass 0.4. No state is kept between
 * ticks.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class PotionParticleHandler {

    /**
     * Adds the callback and then prints a marker line. Nothing guards against a second call, so
     * calling this twice adds a second callback and each match is emitted twice per qualifying
     * tick.
     */
    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            for (class_3218 level : server.method_3738()) {

                // Every player in the level is visited on each callback, even on ticks where the
                // throttle below skips them all.
                for (class_1657 player : level.method_18456()) {

                    // A player goes on only when field_6012 is a multiple of 40; for example 80
                    // and 120 pass while 81 skips. All eight checks then run together for that
                    // player, and players with different field_6012 values fire on different
                    // ticks.
                    if (player.field_6012 % 40 != 0) continue;

                    // FIRE RESISTANCE
                    if (player.method_6059(class_1294.field_5918))
                        level.method_14199(class_2398.field_11240,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // INVISIBILITY
                    if (player.method_6059(class_1294.field_5905))
                        level.method_14199(class_2398.field_11214,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // JUMP
                    if (player.method_6059(class_1294.field_5913))
                        level.method_14199(class_2398.field_29644,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // RESISTANCE
                    if (player.method_6059(class_1294.field_5907))
                        level.method_14199(class_2398.field_28013,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // NIGHT VISION
                    if (player.method_6059(class_1294.field_5925))
                        level.method_14199(class_2398.field_22246,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // REGEN
                    if (player.method_6059(class_1294.field_5924))
                        level.method_14199(class_2398.field_11220,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // STRENGTH
                    if (player.method_6059(class_1294.field_5910))
                        level.method_14199(class_2398.field_11205,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.4, 0.3, 0.02);

                    // SPEED
                    if (player.method_6059(class_1294.field_5904))
                        level.method_14199(class_2398.field_11227,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                2, 0.3, 0.2, 0.3, 0.02);

                }

            }

        });

        // Printed once per register() call, when the callback is added, not on each tick.
        System.out.println("######## POTION PARTICLES LOADED ########");

    }

}
