/*
 * Drives the opener end to end through TestWorld. Using it removes the block at FRONT at once and
 * shows two block displays. A menu of loot opens on tick 16, and the displays go on tick 19. Other
 * tests check: per-block loot counts and pools, which books a block can give, when blocks crumble,
 * the golem and hunter spawns, the absence of any change in a client world, and the drops when the
 * menu closes. The loot helpers split stacks into books from the book system, recognised by their
 * lore, and everything else.
 */
package com.cylelio.luckyopener;

import static com.cylelio.luckyopener.TestWorld.FRONT;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.cylelio.luckyopener.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1439;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_8113;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class OpeningTest {

    /**
     * Book names allowed from the first two blocks in booksDependOnTheBlock.
     */
    private static final Set<String> LEGENDARY_BOOKS = Set.of("Void Rend", "Thunder Slash", "Stormbringer",
            "Earth Shatter", "Death Mark", "Arrow Storm", "Dragon Arrow", "Frost Shot", "Time Stop");

    @Test
    void openingADiamondOreShowsItsLootOnceTheAnimationEnds() {
        TestWorld t = new TestWorld();
        t.world.method_8652(FRONT, class_2246.field_10442.method_9564(), 3);
        t.use();
        // The block is gone on the same call, before any tick.
        assertTrue(t.world.method_8320(FRONT).method_26215());
        t.tick(15);
        // No menu after 15 ticks, and one appears on the 16th.
        assertNull(t.player.field_7512);
        t.tick(1);
        List<class_1799> stacks = t.menuStacks();
        assertNotNull(stacks);
        assertEquals("Diamond Ore", t.player.screenTitle.getString());
        List<class_1792> items = loot(stacks).stream().map(class_1799::method_7909).toList();
        assertTrue(items.size() >= 5 && items.size() <= 7, items.toString());
        // Comparing the list size with its set size rules out a repeated item.
        assertEquals(items.size(), new HashSet<>(items).size(), items.toString());
        assertTrue(bookNames(stacks).size() >= 1 && bookNames(stacks).size() <= 2);
    }

    @Test
    void stoneCrumblesSometimesAndOtherwiseOpensSmallLoot() {
        TestWorld t = new TestWorld();
        int crumbled = 0;
        int opened = 0;
        for (int i = 0; i < 60; i++) {
            int before = t.player.messages.size();
            List<class_1799> stacks = t.open(class_2246.field_10340);
            assertTrue(t.world.method_8320(FRONT).method_26215());
            // A new message marks a crumble. In that case open returns null, and the message text
            // is checked.
            if (t.player.messages.size() > before) {
                assertEquals("§7The block crumbled... no luck this time.", t.player.messages.get(before).getString());
                assertNull(stacks);
                crumbled++;
            } else {
                assertTrue(loot(stacks).size() >= 2 && loot(stacks).size() <= 4, stacks.toString());
                assertTrue(bookNames(stacks).size() <= 1);
                opened++;
            }
        }
        // Both outcomes must occur at least once in 60 opens.
        assertTrue(crumbled > 0 && opened > 0);
    }

    @Test
    void ironOreSummonsThreeMiningGolemsThatClearStoneAndDieAfter220Ticks() {
        TestWorld t = new TestWorld();
        // A stone layer at the golems' height, inside every golem's pit
        for (int x = -4; x <= 4; x++) {
            // A stone layer at y 66 over x -4..4 and z -6..2, 81 blocks.
            for (int z = -6; z <= 2; z++) t.world.method_8652(new class_2338(x, 66, z), class_2246.field_10340.method_9564(), 3);
        }
        t.world.method_8652(FRONT, class_2246.field_10212.method_9564(), 3);
        t.use();
        List<class_1439> golems = t.world.method_18467(class_1439.class, null);
        assertEquals(3, golems.size());
        for (class_1439 golem : golems) assertEquals("Mining Golem", golem.method_5797().getString());
        // Both the ore and the whole layer are cleared at once, before any tick.
        assertTrue(t.world.method_8320(FRONT).method_26215());
        for (int x = -4; x <= 4; x++) {
            for (int z = -6; z <= 2; z++) assertTrue(t.world.method_8320(new class_2338(x, 66, z)).method_26215(), x + "," + z);
        }
        // Iron ore opens no menu, even past tick 16.
        t.tick(16);
        assertNull(t.player.field_7512);
        t.tick(203);
        // The golems are alive after 219 ticks in all and gone after 220, and they are also
        // removed from the world's entity list.
        assertTrue(golems.stream().allMatch(class_1439::method_5805));
        t.tick(1);
        assertTrue(golems.stream().noneMatch(class_1439::method_5805));
        assertTrue(t.world.method_18467(class_1439.class, null).isEmpty());
    }

    @Test
    void openingShowsTwoBlockDisplaysUntilTick19() {
        TestWorld t = new TestWorld();
        t.world.method_8652(FRONT, class_2246.field_10442.method_9564(), 3);
        t.use();
        // Two displays from the use through tick 18, none on tick 19, three ticks after the menu
        // shows.
        assertEquals(2, displays(t));
        t.tick(18);
        assertEquals(2, displays(t));
        t.tick(1);
        assertEquals(0, displays(t));
    }

    @Test
    void diamondOreCanBringALuckyHunterWithADiamondAxeAfterThePlayer() {
        TestWorld t = new TestWorld();
        // 20% an opening: 70 tries all miss with a chance below 2e-7
        assertTrue(TestWorld.until(70, () -> t.open(class_2246.field_10442) != null && hunter(t) != null));
        class_1308 hunter = hunter(t);
        assertTrue(hunter.method_6047().method_31574(field_8556));
        // The hunter holds field_8556 and has the player as its target.
        assertSame(t.player, hunter.method_5968());
    }

    @Test
    void usingTheOpenerOnAClientWorldChangesNothing() {
        TestWorld t = new TestWorld();
        // The true flag makes this world the client one the test name refers to.
        class_1937 clientWorld = new class_1937(null, t.world.method_30349(), true);
        class_1657 player = new class_1657(clientWorld);
        // Facing yaw 180 at (0.5, 64, 0.5), the opener is called directly, without TestWorld's
        // use.
        player.method_5808(0.5, 64, 0.5, 180f, 0f);
        player.method_6122(class_1268.field_5808, new class_1799(LuckyOpener.LUCKY_OPENER));
        clientWorld.method_8652(FRONT, class_2246.field_10442.method_9564(), 3);
        LuckyOpener.LUCKY_OPENER.method_7836(clientWorld, player, class_1268.field_5808);
        assertSame(class_2246.field_10442, clientWorld.method_8320(FRONT).method_26204());
        // The block is unchanged and no entity was added.
        assertFalse(clientWorld.method_27909().iterator().hasNext());
    }

    @Test
    void closingTheMenuDropsWhatThePlayerLeftAtTheBlock() {
        TestWorld t = new TestWorld();
        t.open(class_2246.field_10442);
        class_1707 menu = (class_1707) t.player.field_7512;
        int slot = 0;
        while (menu.method_7629().method_5438(slot).method_7960()) slot++;
        t.player.method_31548().method_7394(menu.method_7629().method_5438(slot));
        menu.method_7629().method_5447(slot, class_1799.field_8037);
        List<class_1799> left = t.menuStacks();
        // Closing runs LuckyMenu's close, which drops the menu's inventory at its block position.
        t.player.method_7346();
        // The box spans one block around FRONT from y 64 to 67, where the drops land.
        List<class_1799> drops = t.world.method_18467(class_1542.class, new class_238(FRONT.method_10263() - 1, 64,
                FRONT.method_10260() - 1, FRONT.method_10263() + 2, 67, FRONT.method_10260() + 2))
                .stream().map(class_1542::method_6983).toList();
        assertEquals(left.size(), drops.size());
        // Identity, not equality: the very stacks left in the menu must be dropped, and the taken
        // stack must not be.
        for (class_1799 stack : left) assertTrue(drops.stream().anyMatch(d -> d == stack), stack.toString());
    }

    @Test
    void eachBlockDrawsItsLootCountFromItsPool() {
        TestWorld t = new TestWorld();
        class_2248[] blocks = {class_2246.field_22109, class_2246.field_38420, class_2246.field_10571,
                class_2246.field_10080, class_2246.field_10431, class_2246.field_10418, class_2246.field_10474};
        // Minimum loot per block, in the order of blocks. Each block may give up to two more; for
        // example, the first gives 8 to 10.
        int[] least = {8, 6, 4, 4, 3, 3, 2};
        List<Set<class_1792>> pools = List.of(
                items(field_22020, field_8477, field_8367, field_8634, field_8102, field_8833, field_8639, field_22022,
                        field_22024, field_22025, field_22023, field_22030, field_22029, field_22027, field_22028,
                        ModItems.GODS_POTION, ModItems.DIVINE_ELIXIR, ModItems.IMMORTAL_ELIXIR, ModItems.DRAGON_BLOOD_POTION,
                        ModItems.BERSERKER_POTION, ModItems.PHOENIX_ELIXIR, ModItems.VOID_ESSENCE, ModItems.SOUL_POTION),
                items(field_8463, field_8367, ModItems.GODS_POTION, ModItems.DIVINE_ELIXIR, ModItems.IMMORTAL_ELIXIR,
                        field_8833, field_8547, field_8639, field_8477, field_8687),
                items(field_8176, field_8261, field_8071, ModItems.INFERNO_POTION, ModItems.PHOENIX_ELIXIR, field_8477,
                        field_8687, field_8695, field_8367, field_8802, field_8377, field_8556, field_8250, field_8058,
                        field_8805, field_8285, field_8348, field_8574, field_8598),
                items(field_8725, field_8793, field_8857, field_8619, field_8249, field_8105, field_8537, field_8357,
                        field_8878, field_8239, field_8557, field_8251, field_8566, field_8230, field_8620, field_8695,
                        field_8601, ModItems.STORM_ELIXIR, ModItems.CHRONO_POTION, ModItems.TIME_WARP_POTION,
                        ModItems.FROZEN_AURA, field_8371, field_8403, field_8102),
                items(field_8583, field_8118, field_8600, field_8279, field_8229, field_8406, field_8647, field_8062,
                        field_8387, field_8176),
                items(ModItems.STORM_ELIXIR, ModItems.FROZEN_AURA, field_8371, field_8403, field_8743, field_8523,
                        field_8176, field_8620, field_8102, field_8399, field_8463, field_8574, field_8071, field_8261),
                items(field_8279, field_8229, field_8528, field_8387, field_8267, field_8577, field_8713, field_8600,
                        field_20412, field_8118, field_8544, field_8347, field_8179, field_8512, field_8371, field_8403,
                        field_8475, field_8699, field_8743, field_8523, field_8396, field_8660, field_8102));
        for (int b = 0; b < blocks.length; b++) {
            for (int i = 0; i < 12; i++) {
                List<class_1799> loot = loot(menuOf(t, blocks[b]));
                Set<class_1792> pool = pools.get(b);
                String what = blocks[b] + " " + loot;
                // Menus come from menuOf, so crumbles are retried and each check sees real loot.
                assertTrue(loot.size() >= least[b] && loot.size() <= least[b] + 2, what);
                assertTrue(loot.stream().allMatch(s -> pool.contains(s.method_7909())), what);
                // No item may appear twice in one menu.
                assertEquals(loot.size(), loot.stream().map(class_1799::method_7909).distinct().count(), what);
            }
        }
    }

    @Test
    void booksDependOnTheBlock() {
        TestWorld t = new TestWorld();
        for (class_2248 block : List.of(class_2246.field_22109, class_2246.field_22108, class_2246.field_38420)) {
            for (int i = 0; i < 10; i++) {
                List<String> names = bookNames(t.open(block));
                assertTrue(names.size() >= 1 && names.size() <= 2, block + " " + names);
                assertEquals(names.size(), new HashSet<>(names).size(), names.toString());
                // The third block may give any book name; the other two only the legendary ones.
                if (block != class_2246.field_38420) assertTrue(LEGENDARY_BOOKS.containsAll(names), names.toString());
            }
        }
        // field_10080 never gives a lore book in 30 opens.
        for (int i = 0; i < 30; i++) assertTrue(t.open(class_2246.field_10080).stream().noneMatch(TestWorld::isBook));
    }

    @Test
    void onlyCommonAndWoodBlocksCrumble() {
        TestWorld t = new TestWorld();
        for (class_2248 block : List.of(class_2246.field_10418, class_2246.field_10571)) {
            // Neither block crumbles in 30 opens, while field_10431 must crumble within 40.
            for (int i = 0; i < 30; i++) assertNotNull(t.open(block), block.toString());
        }
        assertTrue(TestWorld.until(40, () -> t.open(class_2246.field_10431) == null));
    }

    /** Opens the block until a menu shows (common and wood blocks may crumble). */
    private static List<class_1799> menuOf(TestWorld t, class_2248 block) {
        List<class_1799> stacks = null;
        // Up to 40 opens, stopping at the first non-null menu.
        for (int i = 0; i < 40 && stacks == null; i++) stacks = t.open(block);
        assertNotNull(stacks, block.toString());
        return stacks;
    }

    /** Books from the book system carry lore; loot is everything else. */
    private static boolean loreBook(class_1799 stack) {
        // Books without lore count as loot, not as books.
        return TestWorld.isBook(stack) && stack.method_57824(class_9334.field_49632) != null;
    }

    private static List<class_1799> loot(List<class_1799> stacks) {
        return stacks.stream().filter(s -> !loreBook(s)).toList();
    }

    private static List<String> bookNames(List<class_1799> stacks) {
        return stacks.stream().filter(OpeningTest::loreBook).map(s -> s.method_7964().getString().replaceAll("§.", "")).toList();
    }

    private static Set<class_1792> items(class_1792... items) {
        // Set.copyOf keeps one of any repeated item, where Set.of would throw.
        return Set.copyOf(List.of(items));
    }

    private static long displays(TestWorld t) {
        // Counts block display entities across the whole world.
        return t.world.method_18467(class_8113.class_8115.class, null).size();
    }

    private static class_1308 hunter(TestWorld t) {
        // Finds the first mob whose custom name contains "Lucky Hunter", or null if there is none.
        return t.world.method_18467(class_1308.class, null).stream()
                .filter(m -> m.method_5797() != null && m.method_5797().getString().contains("Lucky Hunter"))
                .findFirst().orElse(null);
    }
}
