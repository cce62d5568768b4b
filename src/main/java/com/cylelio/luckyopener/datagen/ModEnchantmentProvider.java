/*
 * Only prints a loading message when bootstrap is called; it holds no enchantment data.
 */
package com.cylelio.luckyopener.datagen;

public class ModEnchantmentProvider {

    public static void bootstrap() {
        System.out.println("Loading Lucky Opener enchantments...");
    }
}
