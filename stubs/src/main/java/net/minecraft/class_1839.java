// Stand-in for Minecraft 1.21.1's UseAction (class_1839).
package net.minecraft;

public enum class_1839 {
    field_8952, // NONE
    field_8946  // DRINK
}
