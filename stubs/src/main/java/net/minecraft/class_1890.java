// Stand-in for Minecraft 1.21.1's EnchantmentHelper (class_1890).
package net.minecraft;

public class class_1890 {
    /**
     * Always sets this one component, whereas the game chooses stored enchantments for enchanted
     * books.
     */
    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        stack.method_57379(class_9334.field_49643, enchantments);
    }

    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_58657();
    }
}
