// Stand-in for Minecraft 1.21.1's StatusEffects (class_1294): registry entries of the game's effects.
package net.minecraft;

public class class_1294 {
    /**
     * These carry no attribute modifiers, unlike Minecraft, where for example speed raises
     * movement speed and strength raises attack damage.
     */
    public static final class_6880<class_1291> field_5904 = of("speed", class_4081.field_18271);
    public static final class_6880<class_1291> field_5905 = of("invisibility", class_4081.field_18271);
    public static final class_6880<class_1291> field_5907 = of("resistance", class_4081.field_18271);
    public static final class_6880<class_1291> field_5909 = of("slowness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5910 = of("strength", class_4081.field_18271);
    public static final class_6880<class_1291> field_5911 = of("weakness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5912 = of("glowing", class_4081.field_18271);
    public static final class_6880<class_1291> field_5913 = of("jump_boost", class_4081.field_18271);
    public static final class_6880<class_1291> field_5917 = of("haste", class_4081.field_18271);
    public static final class_6880<class_1291> field_5918 = of("fire_resistance", class_4081.field_18271);
    public static final class_6880<class_1291> field_5919 = of("blindness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5924 = of("regeneration", class_4081.field_18271);
    public static final class_6880<class_1291> field_5925 = of("night_vision", class_4081.field_18271);
    public static final class_6880<class_1291> field_5906 = of("slow_falling", class_4081.field_18271);
    /** INSTANT_HEALTH heals 4 health per level at once. */
    public static final class_6880<class_1291> field_5915 = entry("instant_health", new class_1291(class_4081.field_18271, "instant_health") {
        @Override
        public boolean method_5561() {
            return true;
        }

        @Override
        public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
            // Proximity and undead targets are ignored, unlike Minecraft, which scales the heal by
            // proximity and harms undead instead.
            target.method_6025((float) (4 << amplifier));
        }
    });

    private static class_6880<class_1291> of(String path, class_4081 category) {
        return entry(path, new class_1291(category, path));
    }

    private static class_6880<class_1291> entry(String path, class_1291 effect) {
        return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "mob_effect")),
                class_2960.method_60655("minecraft", path)), effect);
    }
}
