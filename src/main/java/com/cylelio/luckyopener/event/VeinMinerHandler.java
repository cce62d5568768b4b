package com.cylelio.luckyopener.event;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class VeinMinerHandler {

    /**
     * The most blocks one break takes with it, beside the block broken.
     */
    private static final int MAX_BLOCKS = 64;

    public static void register() {

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {

            // Any enchantment text containing "vein_miner" counts.
            if (!player.method_6047().method_58657().toString().contains("vein_miner")) return;

            class_2248 block = state.method_26204();
            Set<class_2338> seen = new HashSet<>();
            Deque<class_2338> queue = new ArrayDeque<>();
            seen.add(pos);
            queue.add(pos);
            int broken = 0;

            // Walks outward from the broken block through the 26 blocks around each one, so
            // blocks touching on a face, an edge or a corner count as one vein.
            while (!queue.isEmpty() && broken < MAX_BLOCKS) {
                class_2338 current = queue.poll();
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 1; y++) {
                        for (int z = -1; z <= 1; z++) {
                            class_2338 next = current.method_10069(x, y, z);
                            if (broken >= MAX_BLOCKS || !seen.add(next)) continue;
                            if (world.method_8320(next).method_26204() != block) continue;
                            world.method_22352(next, true);
                            broken++;
                            queue.add(next);
                        }
                    }
                }
            }
        });

        System.out.println("######## VEIN MINER LOADED ########");
    }
}
