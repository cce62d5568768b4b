/*
 * Only prints a loading message when register is called; it registers nothing.
 */
package com.cylelio.luckyopener.enchantment;

public class ModEnchantments {
    public static void register() {
        System.out.println("Loading Lucky Opener enchantments...");
    }
}
