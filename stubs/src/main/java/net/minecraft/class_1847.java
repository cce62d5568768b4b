// Stand-in for Minecraft 1.21.1's Potions (class_1847): the game's potions, registered under minecraft:<name>.
package net.minecraft;

/**
 * Only these ten potions are registered in this stub, whereas the game's Potions also registers
 * others, such as water and awkward.
 */
public class class_1847 {
    public static final class_6880<class_1842> field_8963 = register("healing", new class_1293(class_1294.field_5915, 1, 0));
    public static final class_6880<class_1842> field_8968 = register("night_vision", new class_1293(class_1294.field_5925, 3600, 0));
    public static final class_6880<class_1842> field_8974 = register("slow_falling", new class_1293(class_1294.field_5906, 1800, 0));
    public static final class_6880<class_1842> field_8978 = register("strength", new class_1293(class_1294.field_5910, 3600, 0));
    public static final class_6880<class_1842> field_8986 = register("regeneration", new class_1293(class_1294.field_5924, 900, 0));
    public static final class_6880<class_1842> field_8987 = register("fire_resistance", new class_1293(class_1294.field_5918, 3600, 0));
    public static final class_6880<class_1842> field_8992 = register("strong_regeneration", new class_1293(class_1294.field_5924, 450, 1));
    public static final class_6880<class_1842> field_8993 = register("strong_strength", new class_1293(class_1294.field_5910, 1800, 1));
    public static final class_6880<class_1842> field_8997 = register("invisibility", new class_1293(class_1294.field_5905, 3600, 0));
    public static final class_6880<class_1842> field_9005 = register("swiftness", new class_1293(class_1294.field_5904, 3600, 0));

    private static class_6880<class_1842> register(String path, class_1293 effect) {
        return class_7923.field_41179.method_47983(
                class_2378.method_10230(class_7923.field_41179, class_2960.method_60655("minecraft", path), new class_1842(effect)));
    }
}
