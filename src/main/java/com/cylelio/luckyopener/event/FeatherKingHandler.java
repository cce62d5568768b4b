/*
 * Cancels damage to a class_1657 from sources matching class_8103.field_42250 whenever any item
 * from method_5661 has method_58657 text containing "feather_king". Returning true from
 * ALLOW_DAMAGE lets every other case go through unchanged.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_8103;

public class FeatherKingHandler {

    public static void register() {

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, damage) -> {

            if (!(entity instanceof class_1657 player)) return true;

            if (!source.method_48789(class_8103.field_42250)) return true;

            for (class_1799 armor : player.method_5661()) {
                if (armor.method_58657().toString().contains("feather_king")) {
                    return false; // cancel fall damage
                }
            }

            return true;
        });
		
		System.out.println("######## FEATHER KING LOADED ########");
	}
}
