/*
 * Adds an on-hit chance effect for a class_1657 whose method_6047 item carries frost_bite. Once
 * damage has landed, the AFTER_DAMAGE listener checks three things: that method_5529 is a
 * class_1657, that the victim is a class_1309, and the weapon's method_58657 text. It then rolls.
 * On success it gives the target two status effects and, in a class_3218 world, particles and a
 * sound.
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
import net.minecraft.class_5819;

public class FrostBiteHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damage, processed) -> {

            class_1297 attacker = source.method_5529();
            if (!(attacker instanceof class_1657 player)) return;
            if (!(entity instanceof class_1309 target)) return;

            class_1799 weapon = player.method_6047();
            // This is a substring match on the component's text, so the enchantment level doesn't
            // matter, and any id containing "frost_bite" counts.
            if (!weapon.method_58657().toString().contains("frost_bite")) return;

            class_5819 random = player.method_59922();

            // The listener goes on only when method_43048(5) returns 0, one value out of five, so
            // most hits do nothing.
            if (random.method_43048(5) != 0) return;

            // Apply slowness
            target.method_6092(new class_1293(
                    class_1294.field_5909,
                    100,
                    3
            ));

            // Apply weakness
            target.method_6092(new class_1293(
                    class_1294.field_5911,
                    100,
                    1
            ));

            class_1937 world = target.method_37908();

            // The effects above are applied whatever the world type; only the particles and the
            // sound depend on this check.
            if (world instanceof class_3218 level) {

                level.method_14199(
                        class_2398.field_28013,
                        target.method_23317(),
                        target.method_23318() + 1,
                        target.method_23321(),
                        20,
                        0.5,
                        0.5,
                        0.5,
                        0.1
                );

                level.method_8396(
                        null,
                        target.method_24515(),
                        class_3417.field_15081,
                        target.method_5634(),
                        1.0f,
                        1.2f
                );
            }
        });
		
		System.out.println("######## FROST BITE LOADED ########");
    }
}
