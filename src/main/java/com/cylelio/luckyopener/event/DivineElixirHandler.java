/*
 * Each server tick, every player in every world who has the field_5910 effect gets 5 particles at
 * body height plus 1; nothing else changes. BloodFrenzyHandler gives its attacker field_5910 for
 * 100 ticks, so a frenzy activation also shows these particles.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class DivineElixirHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 level : server.method_3738()) {
                for (class_1657 player : level.method_18456()) {
                    if (!player.method_6059(class_1294.field_5910)) {
                        continue;
                    }

                    level.method_14199(class_2398.field_11220, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 5, 0.5,
                            0.8, 0.5, 0.05);
                }
            }
        });
        System.out.println("######## DIVINE ELIXIR LOADED ########");
    }
}
