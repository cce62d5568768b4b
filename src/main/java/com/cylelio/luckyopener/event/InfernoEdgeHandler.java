/*
 * Adds an on-hit chance effect when a class_1657 hits a class_1309 with a method_6047 item whose
 * method_58657 text contains "inferno_edge". The AFTER_DAMAGE listener runs once per damage event,
 * so each hit makes its own roll. A hit that passes calls method_20803(100) on the target. The
 * particles and sound follow only in a class_3218 world.
 */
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
import net.minecraft.class_5819;

public class InfernoEdgeHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, processed) -> {

            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) return;
            if (!(entity instanceof class_1309 target)) return;

            class_1799 weapon = player.method_6047();
            if (!weapon.method_58657().toString().contains("inferno_edge")) return;

            // 25% fire chance
            class_5819 random = player.method_59922();

            // The listener goes on only when method_43048(4) returns 0, the one value out of four
            // behind the 25% named above.
            if (random.method_43048(4) != 0) return;

            // Set mob on fire for 5 seconds
            target.method_20803(100);

            // Flame particles + sound
            class_1937 world = target.method_37908();

            if (world instanceof class_3218 level) {

                level.method_14199(
                        class_2398.field_11240,
                        target.method_23317(),
                        target.method_23318() + 1,
                        target.method_23321(),
                        25,
                        0.5,
                        0.5,
                        0.5,
                        0.1
                );

                level.method_8396(
                        null,
                        target.method_24515(),
                        class_3417.field_14970,
                        target.method_5634(),
                        1.0f,
                        1.0f
                );
            }
        });
		
		System.out.println("######## INFERNO EDGE LOADED ########");
    }
}
