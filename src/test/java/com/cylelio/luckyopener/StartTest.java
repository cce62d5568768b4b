/*
 * Checks what starting the mod sets up. Building a TestWorld boots the mod once, after which the
 * item, potion and creative-tab registries must hold each id under LuckyOpener.MOD_ID, and the tab
 * must list the opener followed by the fourteen potion items in a fixed order. Other tests check
 * that the datagen entrypoint yields exactly one pack and that the get_lucky_opener advancement
 * follows what the player holds after one server tick.
 */
package com.cylelio.luckyopener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.cylelio.luckyopener.item.LuckyOpenerCreativeTab;
import com.cylelio.luckyopener.item.ModItems;
import com.cylelio.luckyopener.potion.ModPotions;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8779;
import org.junit.jupiter.api.Test;

class StartTest {

    /**
     * Each path is looked up in two registries, and a failure reports the path, so an item
     * registered without its potion, or the reverse, shows which one.
     */
    private static final List<String> POTIONS = List.of("inferno_potion", "berserker_potion", "dragon_blood_potion",
            "time_warp_potion", "gods_potion", "phoenix_elixir", "vampire_brew", "void_essence", "storm_elixir",
            "frozen_aura", "divine_elixir", "immortal_elixir", "soul_potion", "chrono_potion");

    @Test
    void startRegistersTheOpenerThePotionsAndTheTab() {
        // Built only for its static initializer, which runs Launcher.start the first time the
        // class loads.
        new TestWorld();
        assertEquals(LuckyOpener.LUCKY_OPENER, class_7923.field_41178.method_10223(id("lucky_opener")));
        for (String path : POTIONS) {
            assertNotNull(class_7923.field_41178.method_10223(id(path)), path);
            assertNotNull(class_7923.field_41179.method_10223(id(path)), path);
        }
        assertEquals(ModPotions.CHRONO_POTION, class_7923.field_41179.method_10223(id("chrono_potion")));

        class_1761 tab = class_7923.field_44687.method_10223(id("lucky_opener_tab"));
        assertEquals(LuckyOpenerCreativeTab.TAB, tab);
        assertEquals("Lucky Opener", tab.method_7737().getString());
        tab.method_47306(new class_1761.class_8128());
        // The list is read after method_47306 has run on the tab.
        List<class_1792> shown = tab.method_47313().stream().map(class_1799::method_7909).toList();
        assertEquals(List.of(LuckyOpener.LUCKY_OPENER, ModItems.INFERNO_POTION, ModItems.BERSERKER_POTION,
                ModItems.DRAGON_BLOOD_POTION, ModItems.TIME_WARP_POTION, ModItems.GODS_POTION, ModItems.PHOENIX_ELIXIR,
                ModItems.VAMPIRE_BREW, ModItems.VOID_ESSENCE, ModItems.STORM_ELIXIR, ModItems.FROZEN_AURA,
                ModItems.DIVINE_ELIXIR, ModItems.IMMORTAL_ELIXIR, ModItems.SOUL_POTION, ModItems.CHRONO_POTION), shown);

        // a potion taken from the tab (a copy, as the game gives) works when drunk
        TestWorld t = new TestWorld();
        // Index 8 is the ninth shown stack: with the opener at 0, that is ModItems.VOID_ESSENCE,
        // which is why class_1294.field_5905 is checked, the effect PotionTest uses for void
        // essence.
        t.player.method_6122(class_1268.field_5808, tab.method_47313().stream().toList().get(8).method_7972());
        t.use();
        // The 32 ticks give the drink time to finish before the effect is checked.
        t.tick(32);
        assertTrue(t.player.method_6059(class_1294.field_5905));
    }

    @Test
    void datagenEntrypointCreatesAPack() {
        FabricDataGenerator generator = new FabricDataGenerator();
        new LuckyOpenerDataGenerator().onInitializeDataGenerator(generator);
        // The entrypoint must create exactly one pack; a second pack would fail here.
        assertEquals(1, generator.getPacks().size());
    }

    @Test
    void carryingTheOpenerGrantsTheAdvancementAfterOneTick() {
        TestWorld t = new TestWorld();
        class_8779 advancement = t.server.method_3851().method_12896(id("get_lucky_opener"));
        assertNotNull(advancement);
        // Not done before any tick, so the grant comes from ticking while the opener is held, not
        // from spawning with it.
        assertTrue(!t.player.method_14236().method_12882(advancement).method_740());
        t.tick(1);
        assertTrue(t.player.method_14236().method_12882(advancement).method_740());
    }

    @Test
    void aPlayerWithoutTheOpenerGetsNoAdvancement() {
        TestWorld t = new TestWorld();
        // The main hand gets class_1799.field_8037 in place of the opener that TestWorld gave.
        t.player.method_6122(net.minecraft.class_1268.field_5808, class_1799.field_8037);
        t.tick(1);
        class_8779 advancement = t.server.method_3851().method_12896(id("get_lucky_opener"));
        assertTrue(!t.player.method_14236().method_12882(advancement).method_740());
    }

    private static class_2960 id(String path) {
        // Each id the tests look up shares LuckyOpener.MOD_ID as its namespace.
        return class_2960.method_60655(LuckyOpener.MOD_ID, path);
    }
}
