/*
 * Runs class_1439 entities passed to addMiningGolem as timed diggers. MINING_GOLEMS, shared by
 * addMiningGolem and the tick listener, maps each golem to the ticks it has left. The listener
 * counts each golem down once per server tick and runs a dig pulse on every count divisible by 8.
 * At 0 it calls method_5768 and drops the golem, and it drops a golem early once method_5805 is
 * false. createMiningPit is a separate one-shot.
 */
package com.cylelio.luckyopener.event;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1439;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class MiningGolemHandler {

    private static final Map<class_1439, Integer> MINING_GOLEMS = new HashMap<>();

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {

			// An explicit iterator lets iterator.remove() drop entries during the walk; removing
			// through the map instead would throw ConcurrentModificationException.
			Iterator<Map.Entry<class_1439, Integer>> iterator = MINING_GOLEMS.entrySet().iterator();

			while (iterator.hasNext()) {

				Map.Entry<class_1439, Integer> entry = iterator.next();
				class_1439 golem = entry.getKey();
				int timeLeft = entry.getValue();

				if (!golem.method_5805()) {
					iterator.remove();
					continue;
				}

				// ===========================
				// MINING PIT LOGIC
				// ===========================
				timeLeft--;

				// Starting from 220, the counts run 219, 218, and so on. Pulses fire at 216, 208 …
				// 8 and 0, which makes 28 pulses; the last one comes in the same tick the golem is
				// ended.
				if (timeLeft % 8 == 0) {

					class_3218 level = (class_3218) golem.method_37908();

					// particles
					level.method_14199(
							class_2398.field_11205,
							golem.method_23317(),
							golem.method_23318() + 1.5,
							golem.method_23321(),
							20,
							0.3, 0.3, 0.3,
							0.05
					);

					// hammer animation
					golem.method_6104(class_1268.field_5808);
					golem.method_37908().method_8421(golem, (byte) 4);

					// dig pit under feet
					class_2338 center = golem.method_24515();

					// Breaks an 11 by 11 square, offsets -5 to 5, one level below the golem's
					// position. It skips class_2246.field_9987 and any position where method_26215
					// is true.
					for (int x = -5; x <= 5; x++) {
						for (int z = -5; z <= 5; z++) {
							class_2338 pos = center.method_10069(x, -1, z);
							var block = level.method_8320(pos).method_26204();
							if (block != class_2246.field_9987 && !level.method_8320(pos).method_26215()) {
								level.method_22352(pos, true);
							}
						}
					}

					// gravity pull down
					golem.method_5859(
							golem.method_23317(),
							golem.method_23318() - 1,
							golem.method_23321()
					);
					
					// Makes 25 picks in a 5 by 5 square (dx and dz from -2 to 2) at the golem's
					// level after the move. A position can be picked twice, and only the listed
					// blocks break.
					for (int i = 0; i < 25; i++) {
						int dx = level.field_9229.method_43048(5) - 2;
						int dz = level.field_9229.method_43048(5) - 2;
						
						class_2338 extraPos = golem.method_24515().method_10069(dx, 0, dz);
						var block = level.method_8320(extraPos).method_26204();
						
						boolean isNatural =
						        block == class_2246.field_10340 ||
						        block == class_2246.field_28888 ||
						        block == class_2246.field_10115 ||
						        block == class_2246.field_10508 ||
						        block == class_2246.field_10474 ||
						        block == class_2246.field_27165 ||
						        block == class_2246.field_10418 ||
						        block == class_2246.field_29219 ||
						        block == class_2246.field_10212 ||
						        block == class_2246.field_29027 ||
						        block == class_2246.field_10571 ||
						        block == class_2246.field_29026 ||
						        block == class_2246.field_10080 ||
						        block == class_2246.field_29030 ||
						        block == class_2246.field_10090 ||
						        block == class_2246.field_29028 ||
						        block == class_2246.field_10013 ||
						        block == class_2246.field_29220 ||
						        block == class_2246.field_10442 ||
						        block == class_2246.field_29029;
						
						if (isNatural) {
						    level.method_22352(extraPos, true);
						}
					}
				}

				// ===========================
				// NORMAL DURATION END
				// ===========================
				if (timeLeft <= 0) {
					golem.method_5768();
					iterator.remove();
				} else {
					entry.setValue(timeLeft);
				}
			}
		});
		
		System.out.println("######## MINING GOLEM LOADED ########");
	}

    /**
     * Putting a golem that is already in the map replaces its count, restarting the full 220.
     */
    public static void addMiningGolem(class_1439 golem) {
        MINING_GOLEMS.put(golem, 20 * 11); // 11 seconds
    }

    /**
     * Breaks a 13 by 13 square (radius 6 gives -6 to 6) at center's own level, touching only the
     * six listed class_2246 blocks.
     */
    public static void createMiningPit(class_3218 level, class_2338 center) {

        int radius = 6;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {

                class_2338 pos = center.method_10069(x, 0, z);

                var block = level.method_8320(pos).method_26204();

                boolean isNatural =
                        block == class_2246.field_10340 ||
                                block == class_2246.field_28888 ||
                                block == class_2246.field_10115 ||
                                block == class_2246.field_10508 ||
                                block == class_2246.field_10474 ||
                                block == class_2246.field_27165;	
				if(isNatural) {
					level.method_22352(pos, true);
				}
               
            }
        }
    }
}
