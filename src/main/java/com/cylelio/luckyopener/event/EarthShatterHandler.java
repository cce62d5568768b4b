/*
 * When a player hits a living entity while holding a main-hand item whose method_58657 text
 * contains earth_shatter, a 15-in-100 roll fires. On success, each living entity in a box grown by
 * 4 around the target takes 6.0 damage credited to the player and gets a 0.7 upward push. Each one
 * also gets particles when its world is a class_3218.
 */
package com.cylelio.luckyopener.event;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public class EarthShatterHandler {

    private static boolean shattering; // true while the area hits below are dealt, so they set off no area of their own

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            if (shattering) {
                return;
            }
            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) {
                return;
            }
            if (!(entity instanceof class_1309 target)) {
                return;
            }

            class_1799 weapon = player.method_6047();
            if (!weapon.method_58657().toString().contains("earth_shatter")) {
                return;
            }

            class_5819 random = player.method_59922();
            if (random.method_43048(100) >= 15) {
                return; // 15% chance
            }

            List<class_1309> neighbors = target.method_37908().method_18467(class_1309.class,
                    target.method_5829().method_1014(4.0));
            shattering = true;
            // Only the attacker is skipped: the struck target is inside its own box, so it takes
            // the 6.0 hit on top of the one that set this off.
            for (class_1309 neighbor : neighbors) {
                if (neighbor == player) {
                    continue;
                }

                neighbor.method_5643(player.method_48923().method_48802(player), 6.0f);
                neighbor.method_5762(0, 0.7, 0);

                class_1937 world = neighbor.method_37908();
                if (world instanceof class_3218 level) {
                    level.method_14199(class_2398.field_11236,
                        neighbor.method_23317(), neighbor.method_23318() + 1.0, neighbor.method_23321(),
                        5, 0.5, 0.5, 0.5, 0.0);
                }
            }
            // Cleared after the loop, so the next ordinary hit can roll again.
            shattering = false;
        });
        System.out.println("######## EARTH SHATTER LOADED ########");
    }
}
