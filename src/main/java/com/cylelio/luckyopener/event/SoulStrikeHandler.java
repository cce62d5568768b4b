package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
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

public class SoulStrikeHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    class_1297 attacker = source.method_5529();

                    if (!(attacker instanceof class_1657 player))
                        return;

                    // Non-living targets are skipped because method_5643 below is called on a
                    // class_1309.
                    if (!(entity instanceof class_1309 target))
                        return;

                    class_1799 weapon = player.method_6047();

                    // Substring match, so any string form containing "soul_strike" qualifies.
                    if (!weapon.method_58657().toString().contains("soul_strike"))
                        return;

                    class_5819 random = player.method_59922();

                    // Continues only on a 0 from method_43048(5), so one hit in five.
                    if (random.method_43048(5) != 0)
                        return;

                    // The extra 6 damage goes through method_5643, which raises AFTER_DAMAGE
                    // again. This handler acts a second time only if that source's method_5529
                    // gives a player holding a matching item, and then only on a new one-in-five
                    // draw. The hurt time that the first hit has just set is cleared, so the 6 lands
                    // whole as a hit of its own.
                    target.field_6008 = 0;
                    target.method_5643(
                            target.method_48923().method_48831(),
                            6f
                    );

                    class_1937 world = target.method_37908();

                    // The damage above applies on any level. Only the particles and sound need a
                    // class_3218.
                    if (world instanceof class_3218 level) {

                        level.method_14199(
                                class_2398.field_22246,
                                target.method_23317(),
                                target.method_23318() + 1,
                                target.method_23321(),
                                20,
                                0.5,
                                0.5,
                                0.5,
                                0.05
                        );

                        level.method_8396(
                                null,
                                target.method_24515(),
                                class_3417.field_15163,
                                class_3419.field_15248,
                                1f,
                                1f
                        );

                    }

                }
        );

        System.out.println("######## SOUL STRIKE LOADED ########");

    }

}
