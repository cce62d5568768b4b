// Stand-in for Minecraft 1.21.1's Item (class_1792), with its Settings (class_1793) and TooltipContext (class_9635).
package net.minecraft;

public class class_1792 {
    private class_2960 id;

    public class_1792(class_1793 settings) {
    }

    void setId(class_2960 id) {
        this.id = id;
    }

    /** Use: a plain item does nothing and passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    /** getName(ItemStack): the translation of item.<namespace>.<path>. */
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.method_12832());
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }

    /** The stand-in keeps no stack limits: an inventory slot takes a whole stack. */
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
