// Stand-in for Minecraft 1.21.1's SoundEvents (class_3417): distinct sound events, each named by its field.
package net.minecraft;

public class class_3417 {
    /**
     * Each event here is built from its field's own name, where the game's sound events carry
     * namespaced sound ids and are registered.
     */
    public static final class_3414 field_14627 = new class_3414("field_14627");
    public static final class_3414 field_14696 = new class_3414("field_14696");
    public static final class_3414 field_14706 = new class_3414("field_14706");
    public static final class_3414 field_14709 = new class_3414("field_14709");
    public static final class_3414 field_14792 = new class_3414("field_14792");
    public static final class_3414 field_14833 = new class_3414("field_14833");
    public static final class_3414 field_14865 = new class_3414("field_14865");
    public static final class_3414 field_14879 = new class_3414("field_14879");
    public static final class_3414 field_14931 = new class_3414("field_14931");
    public static final class_3414 field_14934 = new class_3414("field_14934");
    public static final class_3414 field_14970 = new class_3414("field_14970");
    public static final class_3414 field_14982 = new class_3414("field_14982");
    public static final class_3414 field_14991 = new class_3414("field_14991");
    public static final class_3414 field_15016 = new class_3414("field_15016");
    public static final class_3414 field_15081 = new class_3414("field_15081");
    public static final class_3414 field_15119 = new class_3414("field_15119");
    public static final class_3414 field_15163 = new class_3414("field_15163");
    public static final class_3414 field_15174 = new class_3414("field_15174");
    public static final class_3414 field_15215 = new class_3414("field_15215");
    public static final class_3414 field_15224 = new class_3414("field_15224");
    public static final class_3414 field_26980 = new class_3414("field_26980");
    public static final class_3414 field_38062 = new class_3414("field_38062");
}
