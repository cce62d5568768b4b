/*
 * On each AFTER_DAMAGE event where the source's method_5529() is a player for whom method_6059
 * holds on class_1294.field_5924, calls method_6025(4f) on that player and then plays particles
 * and a sound at the player. No draw is made, so it runs on every qualifying hit. The damaged
 * entity, the amounts and the blocked flag are never read.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VampireBrewHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    // Self-inflicted damage also counts: if method_5529() is the damaged player,
                    // this check passes as well.
                    if (!(attacker instanceof class_1657 player))
                        return;

                    if (!player.method_6059(class_1294.field_5924))
                        return;

                    // A fixed 4f per event, whatever damageTaken is; a blocked hit gives the same
                    // amount because the blocked flag is not checked.
                    player.method_6025(4f);

                    class_1937 world = player.method_37908();

                    if (world instanceof class_3218 level) {

                        level.method_14199(
                                class_2398.field_11209,
                                player.method_23317(),
                                player.method_23318() + 1,
                                player.method_23321(),
                                15,
                                0.4,
                                0.4,
                                0.4,
                                0.1
                        );

                        // Volume and pitch are both 0.7f.
                        level.method_8396(
                                null,
                                player.method_24515(),
                                class_3417.field_15016,
                                class_3419.field_15248,
                                0.7f,
                                0.7f
                        );

                    }

                }
        );

        System.out.println("######## VAMPIRE BREW LOADED ########");

    }

}
