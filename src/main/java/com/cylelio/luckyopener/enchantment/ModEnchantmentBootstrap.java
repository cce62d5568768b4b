/*
 * Receives a registration context for class_1887 entries and only prints a message; the context is
 * left untouched.
 */
package com.cylelio.luckyopener.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_7891;

public class ModEnchantmentBootstrap {

    public static void bootstrap(class_7891<class_1887> context) {
        System.out.println("Bootstrapping Inferno Edge...");

    }

}
