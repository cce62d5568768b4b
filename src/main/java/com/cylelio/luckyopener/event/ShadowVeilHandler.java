/*
 * Runs on each AFTER_DAMAGE event whose source's method_5529() is a player, and checks whether any
 * stack in that player's method_5661() has "shadow_veil" in the string form of its method_58657().
 * On a one-in-five draw from the player's own random, the player gets a class_1294.field_5905
 * effect of 100 at amplifier 0. The effect goes to the attacker; the damaged entity, the damage
 * amounts and the blocked flag are never read. Particles and a sound follow only when the player's
 * world is a class_3218.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class ShadowVeilHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    // Only player attackers go on; a null from method_5529 also fails the
                    // instanceof and returns here.
                    if (!(attacker instanceof class_1657 player))
                        return;

                    boolean hasShadowVeil = false;

                    // This is a substring test on the string form of method_58657. Any worn piece
                    // whose form contains "shadow_veil" counts, including longer names that embed
                    // it.
                    for (class_1799 armor : player.method_5661()) {
                        if (armor.method_58657().toString().contains("shadow_veil")) {
                            hasShadowVeil = true;
                            // One match is enough, so the scan stops at the first matching piece.
                            break;
                        }
                    }
                    if (!hasShadowVeil)
                        return;

                    class_5819 random = player.method_59922();

                    // method_43048(5) != 0 returns on four of the values 0 to 4, so only a draw of
                    // 0 goes on.
                    if (random.method_43048(5) != 0)
                        return;

                    // Applied before the level check, so it is granted even when the world is not
                    // a class_3218 and no particles or sound play.
                    player.method_6092(new class_1293(
                            class_1294.field_5905,
                            100,
                            0
                    ));

                    class_1937 world = player.method_37908();

                    if (world instanceof class_3218 level) {

                        level.method_14199(
                                class_2398.field_11251,
                                player.method_23317(),
                                player.method_23318() + 1,
                                player.method_23321(),
                                25,
                                0.5,
                                0.5,
                                0.5,
                                0.05
                        );

                        // Played at player.method_24515() with volume 1f and pitch 1.2f.
                        level.method_8396(
                                null,
                                player.method_24515(),
                                class_3417.field_14879,
                                class_3419.field_15248,
                                1f,
                                1.2f
                        );

                    }

                }
        );

        System.out.println("######## SHADOW VEIL LOADED ########");

    }

}
