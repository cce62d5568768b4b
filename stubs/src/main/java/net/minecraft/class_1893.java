// Stand-in for Minecraft 1.21.1's Enchantments (class_1893): the keys of the game's own enchantments.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds only twenty of the game's enchantment keys, and adds BUILT_IN, a set the game's
 * Enchantments lacks; each key made by of also goes into it.
 */
public class class_1893 {
    /** Every key below; the world's registry manager answers for these. */
    static final Set<class_5321<class_1887>> BUILT_IN = new HashSet<>();

    public static final class_5321<class_1887> field_9097 = of("thorns");
    public static final class_5321<class_1887> field_9098 = of("quick_charge");
    public static final class_5321<class_1887> field_9101 = of("mending");
    public static final class_5321<class_1887> field_9103 = of("power");
    public static final class_5321<class_1887> field_9105 = of("aqua_affinity");
    public static final class_5321<class_1887> field_9106 = of("impaling");
    public static final class_5321<class_1887> field_9110 = of("looting");
    public static final class_5321<class_1887> field_9111 = of("protection");
    public static final class_5321<class_1887> field_9118 = of("sharpness");
    public static final class_5321<class_1887> field_9119 = of("unbreaking");
    public static final class_5321<class_1887> field_9120 = of("loyalty");
    public static final class_5321<class_1887> field_9121 = of("knockback");
    public static final class_5321<class_1887> field_9124 = of("fire_aspect");
    public static final class_5321<class_1887> field_9125 = of("infinity");
    public static final class_5321<class_1887> field_9126 = of("flame");
    public static final class_5321<class_1887> field_9127 = of("respiration");
    public static final class_5321<class_1887> field_9128 = of("depth_strider");
    public static final class_5321<class_1887> field_9129 = of("feather_falling");
    public static final class_5321<class_1887> field_9130 = of("fortune");
    public static final class_5321<class_1887> field_9131 = of("efficiency");

    private static class_5321<class_1887> of(String path) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
        BUILT_IN.add(key);
        return key;
    }
}
