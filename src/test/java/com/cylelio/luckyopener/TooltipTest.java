/*
 * Checks the tooltip lines a stack gives: potions show their name and one line per effect with
 * level and minutes:seconds duration, and enchanted books end with a usable-on line naming their
 * target. Two extra potions are registered once under the lucky-opener-test namespace, and potion
 * puts them into an inferno potion item so that the tooltip reads their contents. tooltip turns
 * the lines from lines into plain strings, while lines keeps the styling for the color check.
 */
package com.cylelio.luckyopener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.cylelio.luckyopener.enchantment.EnchantBookHelper;
import com.cylelio.luckyopener.item.ModItems;
import com.cylelio.luckyopener.potion.ModPotions;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class TooltipTest {

    // A potion id can be registered only once a run
    private static final class_1842 EMPTY = register("empty");
    /**
     * Values traced to the asserted text: 1300 ticks is 65 seconds, so 1:05 at level 4 shown as V;
     * 2450 ticks is 122.5 seconds, shown as 2:02 at level 6 shown as 7; 20 is 0:01, and level 0
     * gets no number.
     */
    private static final class_1842 LEVELS = register("levels",
            new class_1293(class_1294.field_5904, 1300, 4),
            new class_1293(class_1294.field_5917, 2450, 6),
            new class_1293(class_1294.field_5909, 20, 0));

    private static class_1842 register(String path, class_1293... effects) {
        return class_2378.method_10230(class_7923.field_41179, class_2960.method_60655("lucky-opener-test", path), new class_1842(effects));
    }

    private static class_1799 potion(class_1842 potion) {
        class_1799 stack = new class_1799(ModItems.INFERNO_POTION);
        // The component set here, not the inferno item's own contents, decides the effect lines.
        stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(potion)));
        return stack;
    }

    private static List<String> tooltip(TestWorld t, class_1799 stack) {
        return lines(t, stack).stream().map(class_2561::getString).toList();
    }

    private static List<class_2561> lines(TestWorld t, class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, t.player, class_1836.field_41070);
    }

    @Test
    void potionsListTheirEffectsAndBooksTheirTarget() {
        TestWorld t = new TestWorld();
        List<class_2561> lines = lines(t, potion(ModPotions.INFERNO_POTION));
        assertEquals(List.of("Inferno Potion", "Strength II (3:00)", "Fire Resistance (3:00)"),
                lines.stream().map(class_2561::getString).toList());
        // Only the color of the title is compared, taken from a style made with
        // class_124.field_1061, so text and other style parts don't matter.
        assertEquals(class_2561.method_43470("").method_27692(class_124.field_1061).method_10866().method_10973(),
                lines.get(0).method_10866().method_10973());

        List<String> book = tooltip(t, EnchantBookHelper.veinMinerBook(t.world.method_30349()));
        // The usable-on line must come last, after the enchantment lines.
        assertEquals("Usable on: Pickaxes", book.get(book.size() - 1));
    }

    @Test
    void levelsAreRomanUpToFiveAndDurationsMinutesAndSeconds() {
        assertEquals(List.of("Inferno Potion", "Speed V (1:05)", "Haste 7 (2:02)", "Slowness (0:01)"),
                tooltip(new TestWorld(), potion(LEVELS)));
    }

    @Test
    void noEffectsOnlyWhenThePotionContentsListNone() {
        TestWorld t = new TestWorld();
        // A potion with an empty effect list shows No effects, while a stack with no potion
        // component at all shows only its name.
        assertEquals(List.of("Inferno Potion", "No effects"), tooltip(t, potion(EMPTY)));
        assertEquals(List.of("Inferno Potion"), tooltip(t, new class_1799(ModItems.INFERNO_POTION)));
    }

    @Test
    void aBookWithAnEnchantmentTheClientDoesNotKnowHasNoUsableOnLine() {
        TestWorld t = new TestWorld();
        class_1799 book = EnchantBookHelper.createBook(t.world.method_30349(), class_1893.field_9118, "Sharp", "Swords");
        List<String> lines = tooltip(t, book);
        assertTrue(lines.contains("Sharpness I"));
        // Even with "Swords" passed as the target, class_1893.field_9118 gets only its enchantment
        // line and no line starting with Usable on.
        assertTrue(lines.stream().noneMatch(line -> line.startsWith("Usable on")));
    }
}
