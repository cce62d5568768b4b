/*
 * On damage that a player deals to a living entity, if the player's main-hand item passes the
 * blood_frenzy text test, rolls a one-in-five chance. On success it gives the attacker two
 * 100-tick effects and, in a class_3218 world, particles and a sound at the player. Each call to
 * register adds one more listener, and each listener rolls separately.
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
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class BloodFrenzyHandler {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) {
                return;
            }
            if (!(entity instanceof class_1309 target)) {
                return;
            }

            class_1799 weapon = player.method_6047();
            // Matches on the text form of the item's method_58657 value, so any entry whose text
            // contains blood_frenzy counts, whatever the item is.
            if (!weapon.method_58657().toString().contains("blood_frenzy")) {
                 return;
            }

            class_5819 random = player.method_59922();
            // method_43048(5) yields 0 to 4 and only 0 passes.
            if (random.method_43048(5) != 0) {
                 return; // 20% activation
            }

            // Two effects at level II for 5 seconds
            player.method_6092(new class_1293(class_1294.field_5910, 100, 1));
            player.method_6092(new class_1293(class_1294.field_5904, 100, 1));

            class_1937 world = player.method_37908();
            if (world instanceof class_3218 level) {
                 level.method_14199(class_2398.field_11231,
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.1);
                 level.method_8396(null, player.method_24515(), class_3417.field_15016,
                    class_3419.field_15248, 1.0f, 0.8f);
            }
        });
        System.out.println("######## BLOOD FRENZY LOADED ########");
    }
}
