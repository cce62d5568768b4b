// Stand-in for Minecraft 1.21.1's ScreenHandlerType (class_3917).
package net.minecraft;

public class class_3917 {
    public static final class_3917 field_17326 = new class_3917(); // GENERIC_9X3
}
