/*
 * Each server tick, every player in every world who has the field_5917 effect gives each other
 * living entity in a box grown by 6 around them a 40-tick, amplifier-3 field_5909 effect, and 12
 * particles spawn at the player. Because the effect is reapplied every tick, its 40-tick length
 * only matters once an entity stops being refreshed.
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

public class ChronoPotionHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 level : server.method_3738()) {
                for (class_1657 player : level.method_18456()) {
                    if (!player.method_6059(class_1294.field_5917)) {
                        continue;
                    }

                    // Every other living entity within radius 6 gets Slowness IV
                    List<class_1309> mobs = level.method_18467(class_1309.class,
                            player.method_5829().method_1014(6.0));
                    for (class_1309 mob : mobs) {
                        if (mob == player) {
                            continue;
                        }
                        mob.method_6092(new class_1293(class_1294.field_5909, 40, 3));
                    }

                    level.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 1.0,
                            player.method_23321(), 12, 0.6, 0.8, 0.6, 0.1);
                }
            }
        });
        System.out.println("######## CHRONO POTION LOADED ########");
    }
}
