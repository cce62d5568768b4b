/*
 * When a player's hit lands on a class_1309 and the method_6047() stack's method_58657() string
 * contains "thunder_slash", a one-in-five draw spawns a class_1538 at the target's method_19538().
 * Particles and a sound then play at the target. The checks run in order: attacker, target, held
 * item, draw, then level. Each failing check returns before anything in the world changes.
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
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class ThunderSlashHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    // The source's method_5529 decides who the player is, not the damaged entity;
                    // damage with no such entity never reaches the item test.
                    class_1297 attacker = source.method_5529();

                    if (!(attacker instanceof class_1657 player))
                        return;

                    if (!(entity instanceof class_1309 target))
                        return;

                    class_1799 weapon = player.method_6047();

                    // This is a substring test on the string form, so any form containing
                    // "thunder_slash" passes, including longer names that embed it.
                    if (!weapon.method_58657().toString().contains("thunder_slash"))
                        return;

                    class_5819 random = player.method_59922();

                    // The draw comes from the player's own random, and only 0 of the values 0 to 4
                    // continues.
                    if (random.method_43048(5) != 0)
                        return;

                    class_1937 world = target.method_37908();

                    if (world instanceof class_3218 level) {

                        class_1538 bolt = class_1299.field_6112.method_5883(level);

                        // A failed method_5883 skips just the spawn; the particles and sound still
                        // play, so a hit can show the effect without a bolt.
                        if (bolt != null) {

                            // Placed at the target's method_19538() before method_8649 adds it to
                            // the level.
                            bolt.method_29495(target.method_19538());
                            level.method_8649(bolt);

                        }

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

                        // Uses the fixed category class_3419.field_15248, where the stormbringer
                        // handler takes its category from the target.
                        level.method_8396(
                                null,
                                target.method_24515(),
                                class_3417.field_14865,
                                class_3419.field_15248,
                                1f,
                                1f
                        );

                    }

                }
        );

        System.out.println("######## THUNDER SLASH LOADED ########");

    }

}
