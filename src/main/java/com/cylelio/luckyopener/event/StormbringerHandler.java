/*
 * When a player damages a class_1309 while the method_6047() stack's method_58657() string
 * contains "stormbringer", a one-in-five draw spawns a class_1538 from class_1299.field_6112 at
 * the target. Particles and a sound then play there. All of this needs the target's world to be a
 * class_3218. The flow matches the thunder slash handler except in two places: a failed
 * method_5883 returns early, and the sound category comes from target.method_5634().
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5819;

public class StormbringerHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    if (!(attacker instanceof class_1657 player))
                        return;

                    if (!(entity instanceof class_1309 target))
                        return;

                    class_1799 weapon = player.method_6047();

                    // This is a substring test on the string form. A stack whose string holds more
                    // than one keyword, for example both "stormbringer" and "wind_fury", passes in
                    // each of those handlers, and each one makes its own draw.
                    if (!weapon.method_58657().toString().contains("stormbringer"))
                        return;

                    class_5819 random = player.method_59922();

                    // Only a draw of 0 out of 0 to 4 goes on, so about one qualifying hit in five.
                    if (random.method_43048(5) != 0)
                        return;

                    class_1937 world = target.method_37908();

                    if (world instanceof class_3218 level) {

                        class_1538 bolt = class_1299.field_6112.method_5883(level);

                        // Here a null from method_5883 ends the handler, so no particles or sound
                        // play either, unlike the other bolt handlers, which go on.
                        if (bolt == null) return;

                        bolt.method_29495(target.method_19538());

                        level.method_8649(bolt);

                        level.method_14199(
                                class_2398.field_29644,
                                target.method_23317(),
                                target.method_23318() + 1,
                                target.method_23321(),
                                30,
                                0.5,
                                0.5,
                                0.5,
                                0.1
                        );

                        // The category comes from target.method_5634() instead of a fixed
                        // class_3419 constant, so it varies with the target.
                        level.method_8396(
                                null,
                                target.method_24515(),
                                class_3417.field_14865,
                                target.method_5634(),
                                1f,
                                1f
                        );

                    }

                }
        );

        System.out.println("######## STORMBRINGER LOADED ########");

    }

}
