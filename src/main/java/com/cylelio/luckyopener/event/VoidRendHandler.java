/*
 * When a player damages a class_1309 while holding a stack whose method_58657() string contains
 * "void_rend", a one-in-five draw applies two effects to the target: class_1294.field_5919 for 60
 * at amplifier 0, and class_1294.field_5911 for 100 at amplifier 1. Both are applied before the
 * level check, so they land even when no particles or sound play. Particles and a sound then play
 * at the target when its world is a class_3218.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class VoidRendHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    if (!(attacker instanceof class_1657 player))
                        return;

                    // Non-living targets end here even when the weapon would match.
                    if (!(entity instanceof class_1309 target))
                        return;

                    class_1799 weapon = player.method_6047();

                    // This is a substring test on the string form, so longer names that embed
                    // "void_rend" also pass.
                    if (!weapon.method_58657().toString().contains("void_rend"))
                        return;

                    class_5819 random = player.method_59922();

                    // Only a draw of 0 out of 0 to 4 goes on.
                    if (random.method_43048(5) != 0)
                        return;

                    // The two effects are added one after the other with different durations, 60
                    // here against 100 for the second.
                    target.method_6092(new class_1293(
                            class_1294.field_5919,
                            60,
                            0
                    ));

                    target.method_6092(new class_1293(
                            class_1294.field_5911,
                            100,
                            1
                    ));

                    class_1937 world = target.method_37908();

                    if (world instanceof class_3218 level) {

                        level.method_14199(
                                class_2398.field_11214,
                                target.method_23317(),
                                target.method_23318() + 1,
                                target.method_23321(),
                                35,
                                0.5,
                                0.5,
                                0.5,
                                0.1
                        );

                        // Played at the target's method_24515() with pitch 0.8f.
                        level.method_8396(
                                null,
                                target.method_24515(),
                                class_3417.field_14696,
                                class_3419.field_15248,
                                1f,
                                0.8f
                        );

                    }

                }
        );

        System.out.println("######## VOID REND LOADED ########");

    }

}
