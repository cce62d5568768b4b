// Stand-in for Minecraft 1.21.1's ScreenHandler (class_1703): the server side of an open menu.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917 type;
    /** syncId. */
    public final int field_7763;

    protected class_1703(class_3917 type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public void method_7595(class_1657 player) {
    }

    public abstract boolean method_7597(class_1657 player);
}
