/*
 * Rewards a class_1657 attacker, on a chance, when its method_6047 item's method_58657 text
 * contains "life_steal". The amount ignores the damage dealt: method_6025 always gets 4.0, whether
 * the hit did 1 or 20. The particles and sound are placed at the attacker, not the victim, and
 * appear only in a class_3218 world.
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

public class LifeStealHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, processed) -> {

            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) return;
            if (!(entity instanceof class_1309 target)) return;

            class_1799 weapon = player.method_6047();
            if (!weapon.method_58657().toString().contains("life_steal")) return;

            class_5819 random = player.method_59922();

            // Only 0, one of the four values method_43048(4) can return, goes on.
            if (random.method_43048(4) != 0) return;


            player.method_6025(4.0f);

            class_1937 world = player.method_37908();

            if (world instanceof class_3218 level) {

                level.method_14199(
                        class_2398.field_11201,
                        player.method_23317(),
                        player.method_23318() + 1,
                        player.method_23321(),
                        10,
                        0.5,
                        0.5,
                        0.5,
                        0.1
                );

                level.method_8396(
                        null,
                        player.method_24515(),
                        class_3417.field_14627,
                        player.method_5634(),
                        1.0f,
                        1.0f
                );
            }
        });
		
		System.out.println("######## LIFE STEAL LOADED ########");
    }
}
