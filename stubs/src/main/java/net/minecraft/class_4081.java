// Stand-in for Minecraft 1.21.1's StatusEffectCategory (class_4081): the kind of an effect and its colour.
package net.minecraft;

public enum class_4081 {
    field_18271(class_124.field_1078), // BENEFICIAL
    field_18272(class_124.field_1061); // HARMFUL

    private final class_124 formatting;

    class_4081(class_124 formatting) {
        this.formatting = formatting;
    }

    public class_124 method_18793() {
        return formatting;
    }
}
