/*
 * Gives a class_1657 two status effects, on a chance, when worn gear carries phoenix_guard and
 * method_6032 is 6 or less after any damage. The first effect, class_1294.field_5924, is the one
 * ImmortalElixirHandler's death check requires, so a trigger here can also arm that rescue.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class PhoenixGuardHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, processed) -> {

            if (!(entity instanceof class_1657 player)) return;

			// This threshold is below IronWillHandler's 8. At 5, both checks pass, and a player
			// wearing both enchantments gets a separate roll from each.
			if(player.method_6032() > 6) return;
			boolean hasPhoenixGuard = false;
			for (class_1799 armor : player.method_5661()) {
				if(armor.method_58657().toString().contains("phoenix_guard")) {
					hasPhoenixGuard = true;
					break;
				}
			}
			if (!hasPhoenixGuard) return;		
			
            class_5819 random = player.method_59922();
			
			// The listener goes on for one value out of five from method_43048(5).
			if (random.method_43048(5) != 0) return;
			
            player.method_6092(new class_1293(
                    class_1294.field_5924,
                    100,
                    2
            ));

            player.method_6092(new class_1293(
                    class_1294.field_5918,
                    200,
                    0
            ));

            class_1937 world = player.method_37908();

            if (world instanceof class_3218 level) {

                level.method_14199(
                        class_2398.field_11240,
                        player.method_23317(),
                        player.method_23318() + 1,
                        player.method_23321(),
                        40,
                        0.6,
                        0.8,
                        0.6,
                        0.1
                );

                level.method_8396(
                        null,
                        player.method_24515(),
                        class_3417.field_14991,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                );
            }
        });
		
		System.out.println("######## PHOENIX GUARD LOADED ########");
    }
}
