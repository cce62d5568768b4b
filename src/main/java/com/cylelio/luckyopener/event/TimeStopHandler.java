/*
 * When a player hits a class_1309 while holding a stack whose method_58657() string contains
 * "time_stop", a one-in-ten draw affects every class_1309 in the target's box grown by 6, except
 * the attacking player. Each one gets class_1294.field_5909 for 60 at amplifier 255 and a
 * method_18800(0,0,0) call. The target itself is in that list, so it is affected too. Each
 * affected entity also gets particles and a sound when its own world is a class_3218. The query
 * runs on the class_1937 with no server-level check.
 */
package com.cylelio.luckyopener.event;

import java.util.List;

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

public class TimeStopHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    if (!(attacker instanceof class_1657 player))
                        return;

                    if (!(entity instanceof class_1309 target))
                        return;

                    class_1799 weapon = player.method_6047();

                    if (!weapon.method_58657().toString().contains("time_stop"))
                        return;

                    class_5819 random = player.method_59922();

                    // method_43048(10) != 0 passes only 0 of the values 0 to 9, one hit in ten,
                    // half the rate of the one-in-five weapons.
                    if (random.method_43048(10) != 0)
                        return;

                    class_1937 level = target.method_37908();

                    // The box is grown from the target's box by 6, so its reach follows the
                    // target, and the attacker is in the list only when standing close enough to
                    // it.
                    List<class_1309> targets = level.method_18467(
                            class_1309.class,
                            target.method_5829().method_1014(6)
                    );

                    for (class_1309 mob : targets) {

                        // Only the attacking player is spared; other players within the box are
                        // affected like any other entity.
                        if (mob == player)
                            continue;

                        // The duration of 60 and the amplifier of 255 are passed as they stand.
                        mob.method_6092(new class_1293(
                                class_1294.field_5909,
                                60,
                                255
                        ));
                        // Called after the effect is added, with all three arguments zero.
                        mob.method_18800(0,0,0);

                        class_1937 mobWorld = mob.method_37908();

                            if (mobWorld instanceof class_3218 mobLevel) {

                                mobLevel.method_14199(
                                        class_2398.field_11214,
                                        mob.method_23317(),
                                        mob.method_23318() + 1,
                                        mob.method_23321(),
                                        40,
                                        0.5,
                                        0.5,
                                        0.5,
                                        0.1
                                );

                                // One sound plays per affected entity, so N entities in the box
                                // give N sounds at pitch 0.5f.
                                mobLevel.method_8396(
                                        null,
                                        mob.method_24515(),
                                        class_3417.field_26980,
                                        class_3419.field_15248,
                                        1f,
                                        0.5f
                                );

                            }

                    }

                }
        );

        System.out.println("######## TIME STOP LOADED ########");

    }

}
