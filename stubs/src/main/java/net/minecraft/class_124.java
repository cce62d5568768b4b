// Stand-in for Minecraft 1.21.1's Formatting (class_124): the chat colours.
package net.minecraft;

public enum class_124 {
    field_1063(0x555555), // DARK_GRAY
    field_1064(0xAA00AA), // DARK_PURPLE
    field_1065(0xFFAA00), // GOLD
    field_1068(0xFFFFFF), // WHITE
    field_1075(0x55FFFF), // AQUA
    field_1076(0xFF55FF), // LIGHT_PURPLE
    field_1078(0x5555FF), // BLUE
    field_1079(0xAA0000), // DARK_RED
    field_1080(0xAAAAAA), // GRAY
    field_1054(0xFFFF55), // YELLOW
    field_1060(0x55FF55), // GREEN
    field_1061(0xFF5555); // RED

    final int color;

    class_124(int color) {
        this.color = color;
    }
}
