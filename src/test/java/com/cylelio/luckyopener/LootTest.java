/*
 * Checks what opened blocks hand out, through TestWorld's open helper and EnchantBookHelper. Loot
 * potions are drunk over 32 ticks, and the tests check the bottle or the kept stack in creative.
 * Enchant books carry their id, level, name and lore, and an unknown key gives an empty stack.
 * Gear enchantments follow the item's tier. find and lootPotion open blocks repeatedly because a
 * block may crumble or roll gear without the item sought.
 */
package com.cylelio.luckyopener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.cylelio.luckyopener.enchantment.EnchantBookHelper;
import com.cylelio.luckyopener.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class LootTest {

    /**
     * Potions from ModItems, used to pick a potion out of mixed loot.
     */
    private static final Set<class_1792> POTIONS = Set.of(ModItems.VOID_ESSENCE, ModItems.INFERNO_POTION,
            ModItems.BERSERKER_POTION, ModItems.DRAGON_BLOOD_POTION, ModItems.TIME_WARP_POTION, ModItems.GODS_POTION,
            ModItems.PHOENIX_ELIXIR, ModItems.VAMPIRE_BREW, ModItems.STORM_ELIXIR, ModItems.FROZEN_AURA,
            ModItems.DIVINE_ELIXIR, ModItems.IMMORTAL_ELIXIR, ModItems.SOUL_POTION, ModItems.CHRONO_POTION);

    @Test
    void aLootPotionIsDrunkIn32TicksAndLeavesABottle() {
        class_1799 potion = lootPotion();
        TestWorld t = new TestWorld();
        t.player.method_6122(class_1268.field_5808, potion);
        t.use();
        // After 31 ticks the potion is still held and none of its effects have applied.
        t.tick(31);
        assertTrue(t.player.method_6047().method_31574(potion.method_7909()));
        for (class_1293 e : effects(potion)) assertFalse(t.player.method_6059(e.method_5579()), e.toString());
        // The 32nd tick applies every effect and swaps the stack for field_8469.
        t.tick(1);
        assertEffects(t, potion);
        assertTrue(t.player.method_6047().method_31574(class_1802.field_8469));
    }

    @Test
    void inCreativeModeThePotionStaysInHand() {
        class_1799 potion = lootPotion();
        TestWorld t = new TestWorld();
        // field_7477 is set to true, so the potion stack is expected to remain after drinking.
        t.player.method_31549().field_7477 = true;
        t.player.method_6122(class_1268.field_5808, potion);
        t.use();
        t.tick(32);
        assertTrue(t.player.method_6047().method_31574(potion.method_7909()));
        assertEffects(t, potion);
    }

    @Test
    void theInfernoEdgeBookHoldsItsEnchantNameAndLore() {
        TestWorld t = new TestWorld();
        class_1799 book = EnchantBookHelper.infernoEdgeBook(t.world.method_30349());
        assertTrue(TestWorld.isBook(book));
        assertEquals(List.of("lucky-opener:inferno_edge"), ids(book));
        // Level 1 with exactly one enchantment entry. The name and lore are compared with
        // formatting codes removed.
        assertEquals(1, TestWorld.level(book, "inferno_edge"));
        assertEquals("Inferno Edge", strip(book.method_57824(class_9334.field_49631)));
        assertEquals(List.of("For: Swords"),
                book.method_57824(class_9334.field_49632).comp_2400().stream().map(LootTest::strip).toList());
    }

    @Test
    void aBookForAKeyOutsideTheRegistryIsEmpty() {
        TestWorld t = new TestWorld();
        // The key is built in the enchantment registry with a path that the registry lacks, so
        // createBook must return an empty stack.
        var key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "no_such_enchant"));
        assertTrue(EnchantBookHelper.createBook(t.world.method_30349(), key, "X", "Y").method_7960());
    }

    @Test
    void lootGearIsEnchantedByItsTier() {
        TestWorld t = new TestWorld();
        List<class_1799> gear = new ArrayList<>();
        // Gear that a supplier enchants keeps its own; shovels and iron gear come plain.
        assertTrue(find(t, class_2246.field_22109, 60, gear, "netherite_shovel"));
        assertTrue(find(t, class_2246.field_10442, 80, gear, "diamond_shovel"));
        assertTrue(find(t, class_2246.field_10418, 30, gear, "iron_"));
        assertTrue(find(t, class_2246.field_10340, 200, gear, "stone_"));
        assertTrue(find(t, class_2246.field_10431, 100, gear, "wooden_"));
        Map<String, Integer> unbreaking = Map.of("netherite", 3, "diamond", 2, "iron", 1);
        for (class_1799 s : gear) {
            String id = path(s.method_7909());
            // The tier is the item path up to the first underscore. For example, "diamond_shovel"
            // gives "diamond" and expects Unbreaking 2. A path with no underscore, such as "bow",
            // gives "" and is left unchecked.
            String tier = id.substring(0, Math.max(0, id.indexOf('_')));
            if (tier.equals("wooden") || tier.equals("stone")) assertEquals(List.of(), ids(s), id);
            else if (unbreaking.containsKey(tier) && (tier.equals("iron") || id.endsWith("_shovel"))) assertEquals(unbreaking.get(tier), TestWorld.level(s, "unbreaking"), id);
        }
    }

    @Test
    void aSupplierSwordKeepsItsOwnEnchantsAndOneDamageBonus() {
        TestWorld t = new TestWorld();
        List<class_1799> gear = new ArrayList<>();
        assertTrue(find(t, class_2246.field_22109, 60, gear, "netherite_sword"));
        for (class_1799 s : gear) {
            if (!path(s.method_7909()).equals("netherite_sword")) continue;
            assertEquals(5, TestWorld.level(s, "sharpness"));
            assertEquals(3, TestWorld.level(s, "looting"));
            // Exactly one entry in that component, beside Sharpness 5 and Looting 3.
            assertEquals(1, s.method_57824(class_9334.field_49636).comp_2393().size());
        }
    }

    @Test
    void vanillaLevelsFollowMaterialPower() {
        TestWorld t = new TestWorld();
        List<class_1799> gear = new ArrayList<>();
        // Leather is power 0, the bow a fixed power 2.
        assertTrue(find(t, class_2246.field_10340, 200, gear, "leather_"));
        assertTrue(find(t, class_2246.field_22109, 100, gear, "bow"));
        for (class_1799 s : gear) {
            String id = path(s.method_7909());
            if (id.startsWith("leather_")) {
                assertEquals(1, TestWorld.level(s, "protection"), id);
                assertEquals(1, TestWorld.level(s, "unbreaking"), id);
                // Leather may only carry vanilla enchantments, not any under lucky-opener.
                assertTrue(ids(s).stream().noneMatch(e -> e.startsWith("lucky-opener:")), id);
            } else if (id.equals("bow")) {
                int power = TestWorld.level(s, "power");
                assertTrue(power == 3 || power == 5, "power " + power);
            }
        }
    }

    /** Opens block until a gear stack whose id starts with prefix turns up; gear collects every gear stack seen. */
    private static boolean find(TestWorld t, class_2248 block, int tries, List<class_1799> gear, String prefix) {
        // gear keeps every gear stack from every pass, so callers check everything seen, not just
        // the match.
        return TestWorld.until(tries, () -> {
            List<class_1799> stacks = t.open(block);
            boolean found = false;
            // A crumbled block returns null, which counts as no stacks.
            for (class_1799 s : stacks == null ? List.<class_1799>of() : stacks) {
                class_1792 item = s.method_7909();
                // Tools and weapons, armour, and the bow count as gear.
                if (item instanceof class_1831 || item instanceof class_1738 || item == class_1802.field_8102) {
                    gear.add(s);
                    // |= keeps found true once any stack in this pass matches.
                    found |= path(item).startsWith(prefix);
                }
            }
            return found;
        });
    }

    private static class_1799 lootPotion() {
        // A separate world, so drawing the potion leaves the caller's world untouched.
        TestWorld t = new TestWorld();
        List<class_1799> found = new ArrayList<>();
        assertTrue(TestWorld.until(20, () -> {
            List<class_1799> stacks = t.open(class_2246.field_22109);
            if (stacks != null) stacks.stream().filter(s -> POTIONS.contains(s.method_7909())).forEach(found::add);
            return !found.isEmpty();
        }));
        return found.get(0);
    }

    private static void assertEffects(TestWorld t, class_1799 potion) {
        for (class_1293 e : effects(potion)) {
            assertTrue(t.player.method_6059(e.method_5579()), e.toString());
            // Only presence and amplifier are compared; durations may already have ticked.
            assertEquals(e.method_5578(), t.player.method_6112(e.method_5579()).method_5578());
        }
    }

    private static List<class_1293> effects(class_1799 potion) {
        List<class_1293> list = new ArrayList<>();
        class_1844 contents = potion.method_57824(class_9334.field_49651);
        contents.method_57397().forEach(list::add);
        // Fails if a potion has no effects. Otherwise the effect loops in the tests would pass
        // without checking anything.
        assertFalse(list.isEmpty());
        return list;
    }

    private static List<String> ids(class_1799 stack) {
        // orElseThrow fails the test if an enchantment entry lacks a registry key.
        return stack.method_58657().method_57534().stream()
                .map(e -> e.method_40230().orElseThrow().method_29177().toString()).toList();
    }

    private static String path(class_1792 item) {
        return class_7923.field_41178.method_10221(item).method_12832();
    }

    private static String strip(class_2561 text) {
        // Removes each "§" and the character after it, so only the visible text is compared.
        return text.getString().replaceAll("§.", "");
    }
}
