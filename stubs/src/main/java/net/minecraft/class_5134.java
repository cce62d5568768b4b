// Stand-in for Minecraft 1.21.1's EntityAttributes (class_5134).
package net.minecraft;

public class class_5134 {
    /**
     * This entry is built directly rather than taken from the game's attribute registry.
     */
    public static final class_6880<class_1320> field_23721 = new class_6880.class_6883<>(
            class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "attribute")),
                    class_2960.method_60655("minecraft", "generic.attack_damage")), new class_1320());
}
