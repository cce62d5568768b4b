// Stand-in for Minecraft 1.21.1's StatusEffect (class_1291): its kind, name and, for instant ones, the one-off effect.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final String path;

    public class_1291(class_4081 category, String path) {
        this.category = category;
        this.path = path;
    }

    public class_4081 method_18792() {
        return category;
    }

    public class_2561 method_5560() {
        return class_2561.method_43471("effect.minecraft." + path);
    }

    public boolean method_5561() {
        return false;
    }

    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
    }

    @Override
    public String toString() {
        return "minecraft:" + path;
    }
}
