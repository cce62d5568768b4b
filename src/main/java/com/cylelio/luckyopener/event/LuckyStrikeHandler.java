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

public class LuckyStrikeHandler {

    private static boolean dealingBonus; // true while the bonus below is dealt, so it rolls for none of its own

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, processed) -> {

            if (dealingBonus) return;
            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) return;
            if (!(entity instanceof class_1309 target)) return;

            class_1799 weapon = player.method_6047();
            // Any enchantment text containing "lucky_strike" counts.
            if (!weapon.method_58657().toString().contains("lucky_strike")) return;

            class_5819 random = player.method_59922();
			

            // One roll in five passes, a 20% chance per qualifying hit.
            if (random.method_43048(5) != 0) return;

			// Deal bonus damage, as a hit of its own: the hurt time that the weapon hit has just set
			// is cleared, or the bonus would only add what it has above that hit.
			target.field_6008 = 0;
			dealingBonus = true;
			target.method_5643(target.method_48923().method_48802(player), 8.0f);
			dealingBonus = false;
            // The bonus hit has the player as attacker, so it comes back through this handler,
            // which leaves it alone while the flag is set.
            class_1937 world = target.method_37908();

            if (world instanceof class_3218 level) {

                // 25 particles around a point one block above the target's feet.
                level.method_14199(
                        class_2398.field_11211,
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
                        class_3417.field_14709,
                        class_3419.field_15248,
                        1.0f,
                        1.2f
                );
            }
        });
		
		System.out.println("######## LUCKY STRIKE LOADED ########");
    }
}
