// Stand-in for Minecraft 1.21.1's ParticleTypes (class_2398): distinct particle types, each named by its field.
package net.minecraft;

/**
 * Unlike the game's ParticleTypes, these types are registered under no id; each holds only its own
 * field name as its text.
 */
public class class_2398 {
    public static final class_2394 field_11201 = new class_2394("field_11201");
    public static final class_2394 field_11203 = new class_2394("field_11203");
    public static final class_2394 field_11204 = new class_2394("field_11204");
    public static final class_2394 field_11205 = new class_2394("field_11205");
    public static final class_2394 field_11207 = new class_2394("field_11207");
    public static final class_2394 field_11209 = new class_2394("field_11209");
    public static final class_2394 field_11211 = new class_2394("field_11211");
    public static final class_2394 field_11214 = new class_2394("field_11214");
    public static final class_2394 field_11216 = new class_2394("field_11216");
    public static final class_2394 field_11220 = new class_2394("field_11220");
    public static final class_2394 field_11227 = new class_2394("field_11227");
    public static final class_2394 field_11231 = new class_2394("field_11231");
    public static final class_2394 field_11236 = new class_2394("field_11236");
    public static final class_2394 field_11240 = new class_2394("field_11240");
    public static final class_2394 field_11251 = new class_2394("field_11251");
    public static final class_2394 field_22246 = new class_2394("field_22246");
    public static final class_2394 field_28013 = new class_2394("field_28013");
    public static final class_2394 field_29644 = new class_2394("field_29644");
    public static final class_2394 field_38004 = new class_2394("field_38004");
}
