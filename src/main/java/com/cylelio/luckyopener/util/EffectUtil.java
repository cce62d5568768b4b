/*
 * Provides two static helpers tied to a living entity: one spawns particles around it and the
 * other plays a sound at its block position.
 */
package com.cylelio.luckyopener.util;

import net.minecraft.class_1309;
import net.minecraft.class_2394;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class EffectUtil {

    public static void spawnParticles(
            class_1309 entity,
            class_2394 particle,
            int count
    ) {

        // Particles spawn only when the entity's level is a class_3218; in any other level the
        // call does nothing. They start one block above the entity's position, spread 0.5 on each
        // axis, with speed 0.1.
        if (entity.method_37908() instanceof class_3218 level) {

            level.method_14199(
                    particle,
                    entity.method_23317(),
                    entity.method_23318() + 1,
                    entity.method_23321(),
                    count,
                    0.5,
                    0.5,
                    0.5,
                    0.1
            );
        }
    }

    public static void playSound(
            class_1309 entity,
            class_3414 sound,
            float volume,
            float pitch
    ) {

        // The null first argument excludes no player from hearing the sound, which plays at the
        // entity's block position.
        entity.method_37908().method_8396(
                null,
                entity.method_24515(),
                sound,
                class_3419.field_15248,
                volume,
                pitch
        );
    }
}
