// Stand-in for Minecraft 1.21.1's Bootstrap (class_2966): fills the game's registries before mods load.
package net.minecraft;

public final class class_2966 {
    private class_2966() {
    }

    /** initialize: loading these classes registers the game's items, blocks and potions. */
    public static void method_12851() {
        java.util.Objects.requireNonNull(class_1802.field_8162);
        java.util.Objects.requireNonNull(class_2246.field_10124);
        java.util.Objects.requireNonNull(class_1847.field_8963);
    }
}
