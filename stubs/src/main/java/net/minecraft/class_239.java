// Stand-in for Minecraft 1.21.1's HitResult (class_239) and its Type (class_240).
package net.minecraft;

public abstract class class_239 {
    public abstract class_240 method_17783();

    public enum class_240 {
        field_1333, // MISS
        field_1332  // BLOCK
    }
}
