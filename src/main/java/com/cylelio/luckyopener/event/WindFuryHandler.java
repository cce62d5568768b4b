/*
 * When a player damages a class_1309 while holding a stack whose method_58657() string contains
 * "wind_fury", a one-in-five draw pushes the target away from the player and gives the player
 * class_1294.field_5904 for 60 at amplifier 1. It then plays particles and a sound at the target
 * when the target's world is a class_3218. The push and the effect both happen before the level
 * check, so they apply in any world.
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
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5819;

public class WindFuryHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    if (!(attacker instanceof class_1657 player))
                        return;

                    if (!(entity instanceof class_1309 target))
                        return;

                    class_1799 weapon = player.method_6047();

                    // This is a substring test on the string form, so longer names that embed
                    // "wind_fury" also pass.
                    if (!weapon.method_58657().toString().contains("wind_fury"))
                        return;

                    class_5819 random = player.method_59922();

                    if (random.method_43048(5) != 0)
                        return;

                    // The vector is the target's method_19538() minus the player's, passed through
                    // method_1029() and then method_1021(1.5). Its direction runs from the player
                    // toward the target, so the target moves away from the attacker.
                    class_243 push = target.method_19538().method_1020(player.method_19538()).method_1029().method_1021(1.5);

                    // Only the x and z of that vector are used; the second argument is fixed at
                    // 0.5 whatever the height difference.
                    target.method_5762(push.field_1352, 0.5, push.field_1350);
                    // The effect goes to the attacker, not to the target that was pushed.
                    player.method_6092(new class_1293(
                            class_1294.field_5904,
                            60,
                            1
                    ));

                    class_1937 world = target.method_37908();

                    if (world instanceof class_3218 level) {

                        level.method_14199(
                                class_2398.field_11204,
                                target.method_23317(),
                                target.method_23318() + 1,
                                target.method_23321(),
                                30,
                                0.5,
                                0.5,
                                0.5,
                                0.1
                        );

                        // The sound category comes from target.method_5634(), not from a fixed
                        // class_3419 constant.
                        level.method_8396(
                                null,
                                target.method_24515(),
                                class_3417.field_14706,
                                target.method_5634(),
                                1f,
                                1f
                        );

                    }

                }
        );

        System.out.println("######## WIND FURY LOADED ########");

    }

}
