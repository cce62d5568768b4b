package com.cylelio.luckyopener.item;

import com.cylelio.luckyopener.LuckyOpener;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds the mod's single creative tab. TAB is built when this class loads, but it only reaches the
 * game once register() runs.
 */
public class LuckyOpenerCreativeTab {

    /**
     * The entries lambda runs when the tab's contents are built, so the ModItems fields it reads
     * must be registered by then.
     */
    public static final class_1761 TAB = FabricItemGroup.builder()
            .method_47321(class_2561.method_43470("Lucky Opener"))

            // Tab icon
            .method_47320(() -> new class_1799(LuckyOpener.LUCKY_OPENER))

            .method_47317((params, output) -> {

                /* MAIN ITEM */
                output.method_45421(LuckyOpener.LUCKY_OPENER);

                /* POTIONS */
                output.method_45421(ModItems.INFERNO_POTION);
                // Entries show in the order listed here, which differs from the order of the
                // fields in ModItems.
                output.method_45421(ModItems.BERSERKER_POTION);
                output.method_45421(ModItems.DRAGON_BLOOD_POTION);
                output.method_45421(ModItems.TIME_WARP_POTION);
                output.method_45421(ModItems.GODS_POTION);
                output.method_45421(ModItems.PHOENIX_ELIXIR);
                output.method_45421(ModItems.VAMPIRE_BREW);
                output.method_45421(ModItems.VOID_ESSENCE);
                output.method_45421(ModItems.STORM_ELIXIR);
                output.method_45421(ModItems.FROZEN_AURA);

                /* ULTIMATE */
                output.method_45421(ModItems.DIVINE_ELIXIR);
                output.method_45421(ModItems.IMMORTAL_ELIXIR);
                output.method_45421(ModItems.SOUL_POTION);
                output.method_45421(ModItems.CHRONO_POTION);
            })

            .method_47324();

    public static void register() {

        // The identifier "lucky-opener:lucky_opener_tab" must be unique in the tab registry, so
        // call register() only once.
        class_2378.method_10230(
                class_7923.field_44687,

                class_2960.method_60655(
                        "lucky-opener",
                        "lucky_opener_tab"
                ),

                TAB
        );

        System.out.println(
                "######## LUCKY OPENER CREATIVE TAB REGISTERED ########");
    }
}
