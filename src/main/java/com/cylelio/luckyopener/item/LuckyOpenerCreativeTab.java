/*
 * Builds one creative inventory tab titled Lucky Opener, with the LuckyOpener.LUCKY_OPENER item as
 * both its icon and its first entry, followed by ten basic and then four ultimate potions. Each
 * potion stack is made by LuckyOpener.createCustomPotion from a ModPotions entry. The tab object
 * is built while this class initializes, and register() then places it in a registry so the game
 * can show it.
 */
package com.cylelio.luckyopener.item;

import com.cylelio.luckyopener.LuckyOpener;
import com.cylelio.luckyopener.potion.ModPotions;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LuckyOpenerCreativeTab {

    /**
     * The entries lambda runs when the tab's contents are built, so the ModItems and ModPotions
     * fields it reads must be registered by then.
     */
    public static final class_1761 TAB = FabricItemGroup.builder()
            .method_47321(class_2561.method_43470("Lucky Opener"))

            // Tab icon
            .method_47320(() -> new class_1799(LuckyOpener.LUCKY_OPENER))

            .method_47317((params, output) -> {

                /* MAIN ITEM */
                output.method_45421(LuckyOpener.LUCKY_OPENER);

                /* POTIONS */
                // Each as the loot gives it, holding its potion's contents, or drinking it applies nothing.
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.INFERNO_POTION));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.BERSERKER_POTION));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.DRAGON_BLOOD_POTION));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.TIME_WARP_POTION));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.GODS_POTION));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.PHOENIX_ELIXIR));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.VAMPIRE_BREW));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.VOID_ESSENCE));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.STORM_ELIXIR));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.FROZEN_AURA));

                /* ULTIMATE */
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.DIVINE_ELIXIR));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.IMMORTAL_ELIXIR));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.SOUL_POTION));
                output.method_45420(LuckyOpener.createCustomPotion(ModPotions.CHRONO_POTION));
            })

            .method_47324();

    /**
     * Reading TAB here initializes the class first, so the builder chain above has already
     * produced the tab by the time the registry call receives it.
     */
    public static void register() {

        // Adds TAB to the class_7923.field_44687 registry under lucky-opener:lucky_opener_tab, the
        // namespace the items and potions also use.
        class_2378.method_10230(
                class_7923.field_44687,

                class_2960.method_60655(
                        "lucky-opener",
                        "lucky_opener_tab"
                ),

                TAB
        );

        // The banner only goes to standard output, as a console sign that this registration ran.
        System.out.println(
                "######## LUCKY OPENER CREATIVE TAB REGISTERED ########");
    }
}
