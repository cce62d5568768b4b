// Stand-in for Minecraft 1.21.1's ToolMaterials (class_1834).
package net.minecraft;

public enum class_1834 {
    field_8922, // WOOD
    field_8927, // STONE
    field_8923, // IRON
    field_8930, // DIAMOND
    field_22033 // NETHERITE
}
