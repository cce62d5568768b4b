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

/**
 * Two listeners: the first marks a target, the second adds damage while the mark lasts.
 */
public class DeathMarkHandler {

    private static boolean dealingBonus; // true while the bonus below is dealt, so it earns none of its own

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
            if (!weapon.method_58657().toString().contains("death_mark")) {
                return;
            }

            class_5819 random = player.method_59922();
            // Values 0 to 14 of 0 to 99 pass, which is 15 of 100.
            if (random.method_43048(100) >= 15) {
                return; // 15% chance
            }

            target.method_6092(new class_1293(class_1294.field_5912, 160, 0)); // 8-second mark, level I

            class_1937 world = target.method_37908();
            if (world instanceof class_3218 level) {
                level.method_14199(class_2398.field_11251,
                    target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                    25, 0.5, 0.5, 0.5, 0.05);
                level.method_8396(null, target.method_24515(), class_3417.field_14792,
                    class_3419.field_15248, 0.4f, 1.5f);
            }
        });

        // Runs for every damage event on a marked entity, whatever the attacker, except the bonus it deals.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            if (dealingBonus || !(entity instanceof class_1309 target)) {
                return;
            }

            if (!target.method_6059(class_1294.field_5912)) {
                return;
            }

            // Apply +50% extra damage to any damage source while the mark is active, as a hit of its own:
            // the hurt time that the first hit has just set is cleared, or the smaller bonus is absorbed.
            target.field_6008 = 0;
            dealingBonus = true;
            target.method_5643(target.method_48923().method_48831(), baseDamage * 0.5f);
            dealingBonus = false;
        });

        System.out.println("######## DEATH MARK LOADED ########");
    }
}
