// Stand-in for Minecraft 1.21.1's Registries (class_7923): the static registries the mod and host fill.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item", class_1792::setId);
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block", class_2248::setId);
    public static final class_2378<class_1842> field_41179 = new class_2378<>("potion", null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group", null);
}
