// Stand-in for Minecraft 1.21.1's Style (class_2583): colour and bold of a text.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null);

    private final Integer color;
    private final Boolean bold;

    private class_2583(Integer color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, bold);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold);
    }

    class_2583 withFormatting(class_124 formatting) {
        return new class_2583(formatting.color, bold);
    }

    /** getColor: the colour as 0xRRGGBB, or null when none is set. */
    public Integer method_10973() {
        return color;
    }
}
