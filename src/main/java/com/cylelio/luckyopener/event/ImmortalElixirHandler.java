package com.cylelio.luckyopener.event;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ImmortalElixirHandler {

    /**
     * UUIDs of players already rescued. A death takes the player out of the set again, so each
     * player is saved at most once a life.
     */
    private static final Set<UUID> USED = new HashSet<>();

    public static void register() {

        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {

            if (!(entity instanceof class_1657 player)) return true;

            if (!player.method_6059(class_1294.field_5924)) return true;
            if (USED.contains(player.method_5667())) return true;
            // Continues only when current health minus the damage amount is zero or less; for
            // example, 3 health and 5 damage gives -2.
            if (player.method_6032() - amount > 0) return true;

            // The player is recorded before healing, so any later lethal hit in this life falls
            // through the check above.
            USED.add(player.method_5667());

            // Cancelling death leaves the player with the health set here, 10 points.
            player.method_6033(10.0f);

            class_1937 world = player.method_37908();

            if (world instanceof class_3218 level) {

                level.method_14199(
                        class_2398.field_11220,
                        player.method_23317(),
                        player.method_23318() + 1,
                        player.method_23321(),
                        40,
                        0.5,
                        1.0,
                        0.5,
                        0.1
                );

                level.method_8396(
                        null,
                        player.method_24515(),
                        class_3417.field_14931,
                        class_3419.field_15248,
                        1.0f,
                        1.0f
                );
            }

            return false; // cancel death
        });

        // A player who dies after all starts the next life with the elixir's rescue unused.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> USED.remove(entity.method_5667()));
		
		System.out.println("######## IMMORTAL ELIXIR LOADED ########");
    }
}
