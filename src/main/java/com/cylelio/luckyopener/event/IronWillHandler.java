/*
 * Gives a class_1657 a status effect, on a chance, when its worn gear carries iron_will and
 * method_6032 is low. AFTER_DAMAGE fires for any damage source, not just attacks. The value, the
 * gear and a roll are checked in that order, cheapest first.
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

public class IronWillHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, processed) -> {

            if (!(entity instanceof class_1657 player)) return;

			// The value is read once the hit has landed. If method_6032 reports 7 the listener
			// goes on, if it reports 9 it stops, and exactly 8 still goes on.
			if(player.method_6032() > 8) return;

			boolean hasIronWill = false;
			// Scans every item from method_5661 and stops at the first one whose method_58657 text
			// contains "iron_will", so a single piece is enough.
			for (class_1799 armor : player.method_5661()) {
				if(armor.method_58657().toString().contains("iron_will")) {
					hasIronWill = true;
					break;
				}
			}
			if (!hasIronWill) return;			
			
            class_5819 random = player.method_59922();
			
            // The listener goes on for one value out of five from method_43048(5); every
            // qualifying hit rolls again.
            if (random.method_43048(5) != 0) return;


            // Apply resistance
            player.method_6092(new class_1293(
                    class_1294.field_5907,
                    100,   // 5 seconds
                    2      // level 3
            ));

            class_1937 world = player.method_37908();

            if (world instanceof class_3218 level) {

                level.method_14199(
                        class_2398.field_11220,
                        player.method_23317(),
                        player.method_23318() + 1,
                        player.method_23321(),
                        20,
                        0.5,
                        0.5,
                        0.5,
                        0.1
                );

                level.method_8396(
                        null,
                        player.method_24515(),
                        class_3417.field_14833,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                );
            }
        });
		
		System.out.println("######## IRON WILL LOADED ########");
    }
}
