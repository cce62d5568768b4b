// Stand-in for Minecraft 1.21.1's ItemEnchantmentsComponent (class_9304) and its Builder (class_9305).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    private final Map<class_6880<class_1887>, Integer> enchantments;

    private class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
        // Entries keep the order they were set in, so toString lists them that way; the game holds
        // them in a hash map with no set order.
        this.enchantments = Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
    }

    public Set<class_6880<class_1887>> method_57534() {
        return enchantments.keySet();
    }

    /** getLevel: 0 when the enchantment is absent. */
    public int method_57536(class_6880<class_1887> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    /** Each entry's id and level, as the game prints it. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("ItemEnchantments{enchantments={");
        String separator = "";
        for (Map.Entry<class_6880<class_1887>, Integer> entry : enchantments.entrySet()) {
            text.append(separator).append(entry.getKey()).append("=>").append(entry.getValue());
            separator = ", ";
        }
        return text.append("}}").toString();
    }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> enchantments;

        public class_9305(class_9304 component) {
            this.enchantments = new LinkedHashMap<>(component.enchantments);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                enchantments.remove(enchantment);
            } else {
                // Levels above 255 are stored as given, whereas the game's builder caps them at
                // 255.
                enchantments.put(enchantment, level);
            }
        }

        public class_9304 method_57549() {
            return new class_9304(enchantments);
        }
    }
}
