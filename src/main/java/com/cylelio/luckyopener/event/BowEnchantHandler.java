/*
 * Adds three chance-based on-hit effects for bow shots. When a player's hit has a class_1665 as
 * its direct source and lands on a living entity, the enchantments of the bow the player holds are
 * checked for three lucky-opener ids. Each id present gets its own independent roll: frost_shot
 * gives the target two effects, dragon_arrow calls method_20803(100) on it, and arrow_storm
 * affects the other living entities near it. Each success adds particles and a sound at the
 * target.
 */
package com.cylelio.luckyopener.event;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

public class BowEnchantHandler {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) {
                return;
            }

            // Only hits whose direct source is a class_1665 go on; a melee hit by the same player
            // stops here.
            if (!(source.method_5526() instanceof class_1665)) {
                return;
            }
            if (!(entity instanceof class_1309 target)) {
                return;
            }

            // The bow is taken from the player's hands at the moment of the hit, main hand first,
            // not from the projectile, so the rolls follow whatever bow is held then.
            class_1799 bow = getHeldBow(player);
            if (bow.method_7960()) {
                return;
            }
            class_1937 world = target.method_37908();
            if (!(world instanceof class_3218 level)) {
                return;
            }

            class_9304 enchantments = class_1890.method_57532(bow);

            // ICE ARROW
            if (hasCustomEnchant(enchantments, "lucky-opener", "frost_shot")) {
                // Each enchant draws its own number, so one hit can trigger two or all three.
                // method_43048(100) gives 0 to 99, and values below 25 pass, which is 25 in 100.
                if (player.method_59922().method_43048(100) < 25) {
                    target.method_6092(new class_1293(class_1294.field_5909, 120, 2));
                    target.method_6092(new class_1293(class_1294.field_5911, 100, 0));

                    level.method_14199(class_2398.field_28013, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 12,
                            0.35, 0.45, 0.35, 0.06);
                    level.method_8396(null, target.method_24515(), class_3417.field_15081, class_3419.field_15248, 0.7f, 1.4f);
                }
            }

            // DRAGON ARROW (FIRE ARROW)
            if (hasCustomEnchant(enchantments, "lucky-opener", "dragon_arrow")) {
                if (player.method_59922().method_43048(100) < 20) {
                    target.method_20803(100);

                    level.method_14199(class_2398.field_11240, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 14,
                            0.35, 0.45, 0.35, 0.06);
                    level.method_14199(class_2398.field_11216, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 10, 0.3,
                            0.3, 0.3, 0.04);
                    level.method_8396(null, target.method_24515(), class_3417.field_14934, class_3419.field_15248, 0.8f,
                            1.35f);
                }
            }

            // ARROW STORM (AOE SLOW AND KNOCK-UP)
            if (hasCustomEnchant(enchantments, "lucky-opener", "arrow_storm")) {
                if (player.method_59922().method_43048(100) < 18) {
                    // The box around the target's bounds also returns the target and, if near, the
                    // shooter, so both are skipped below. Only the rest get the 60-tick effect and
                    // a 0.25 upward push.
                    List<class_1309> neighbors = level.method_18467(
                            class_1309.class,
                            target.method_5829().method_1014(3.5));

                    for (class_1309 neighbor : neighbors) {
                        if (neighbor != player && neighbor != target) {
                            neighbor.method_6092(new class_1293(class_1294.field_5909, 60, 0));
                            neighbor.method_5762(0, 0.25, 0);
                        }
                    }

                    level.method_14199(class_2398.field_11205, target.method_23317(), target.method_23318() + 1.2, target.method_23321(), 18,
                            0.6, 0.5, 0.6, 0.15);
                    level.method_8396(null, target.method_24515(), class_3417.field_15224, class_3419.field_15248, 0.8f,
                            1.8f);
                }
            }
        });

        System.out.println("######## BOW ENCHANTS LOADED ########");
    }

    /**
     * Compares each holder's method_40230 key id with namespace:path and returns on the first
     * match. Holders whose method_40230 is empty never match, and an empty enchantment set returns
     * false.
     */
    private static boolean hasCustomEnchant(class_9304 enchantments, String namespace, String path) {
        class_2960 target = class_2960.method_60655(namespace, path);
        for (class_6880<class_1887> holder : enchantments.method_57534()) {
            if (holder.method_40230().map(k -> k.method_29177().equals(target)).orElse(false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns class_1799.field_8037 when neither hand holds class_1802.field_8102; the caller then
     * tests it with method_7960 and stops.
     */
    private static class_1799 getHeldBow(class_1657 player) {
        class_1799 main = player.method_6047();
        if (main.method_31574(class_1802.field_8102)) {
            return main;
        }
        class_1799 off = player.method_6079();
        if (off.method_31574(class_1802.field_8102)) {
            return off;
        }
        return class_1799.field_8037;
    }
}
