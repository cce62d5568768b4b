// Stand-in for Minecraft 1.21.1's ItemScatterer (class_1264).
package net.minecraft;

public class class_1264 {
    /** spawn: each stack of the inventory lies as an item entity at the position's centre. */
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
    }
}
