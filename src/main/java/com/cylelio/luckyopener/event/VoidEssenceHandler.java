package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class VoidEssenceHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DAMAGE.register(
                (entity, source, baseDamage, damageTaken, blocked) -> {

                    // Here entity is the one being hurt: this acts when the player takes damage
                    // from any source, with or without an attacker.
                    if (!(entity instanceof class_1657 player))
                        return;

                    // Only players with an active field_5905 effect continue.
                    if (!player.method_6059(class_1294.field_5905))
                        return;

                    class_5819 random = player.method_59922();

                    // Continues only on a 0 from method_43048(4), so one hit in four.
                    if (random.method_43048(4) != 0)
                        return;

                    // A value in [0,1) minus 0.5, times 16, gives an offset from -8 up to just
                    // under +8 on x and z. For example, 0.75 gives +4 blocks.
                    double x = player.method_23317() + (random.method_43058() - 0.5) * 16;
                    double z = player.method_23321() + (random.method_43058() - 0.5) * 16;
                    // The height starts as it is. method_6082 then goes down to the first ground
                    // below and leaves the player in place, returning false, where none is found
                    // or the player would stand inside blocks.
                    double y = player.method_23318();

                    if (!player.method_6082(x, y, z, false))
                        return;

                    // Coordinates are read after method_6082, so the particles and sound appear at
                    // the destination, not the start.
                    class_1937 world = player.method_37908();

                    if (world instanceof class_3218 level) {

                        level.method_14199(
                                class_2398.field_11214,
                                player.method_23317(),
                                player.method_23318() + 1,
                                player.method_23321(),
                                40,
                                0.5,
                                0.5,
                                0.5,
                                0.2
                        );

                        level.method_8396(
                                null,
                                player.method_24515(),
                                class_3417.field_14879,
                                class_3419.field_15248,
                                1f,
                                1f
                        );

                    }

                }
        );

        System.out.println("######## VOID ESSENCE LOADED ########");

    }

}
