// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): an item, a count and its data components.
package net.minecraft;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    /**
     * Only components set on this stack are held. Minecraft also reads the item's default
     * components, which this stub has none of.
     */
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    /** getCount. */
    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        @SuppressWarnings("unchecked")
        T previous = (T) (value == null ? components.remove(type) : components.put(type, value));
        return previous;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public class_9304 method_58657() {
        return method_57825(class_9334.field_49643, class_9304.field_49385);
    }

    /** The custom name when one is set, else the item's name. */
    public class_2561 method_7964() {
        class_2561 custom = method_57824(class_9334.field_49631);
        return custom != null ? custom : method_7909().method_7864(this);
    }

    /** copy. */
    public class_1799 method_7972() {
        // An empty stack still gives a new stack here, where Minecraft's copy returns the shared
        // empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /**
     * The host's lines: the name, a line a enchantment ("Inferno Edge I"), then the lore. Fabric's
     * ItemTooltipCallback gets them after.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        class_9304 enchantments = method_58657();
        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            // The numeral is always appended. Minecraft leaves it off when both the level and the
            // enchantment's maximum level are 1, and its tooltip has more lines, such as attribute
            // modifiers.
            lines.add(enchantment.comp_349().description().method_27661()
                    .method_10852(class_2561.method_43470(" " + roman(enchantments.method_57536(enchantment)))));
        }
        class_9290 lore = method_57824(class_9334.field_49632);
        if (lore != null) {
            lines.addAll(lore.comp_2400());
        }
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    private static String roman(int level) {
        String[] numerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        return level >= 1 && level <= numerals.length ? numerals[level - 1] : String.valueOf(level);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
