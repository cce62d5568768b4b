// Stand-in for Minecraft 1.21.1's ArmorItem (class_1738): a piece worn in one armour slot.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1304 slot;

    public class_1738(class_1304 slot, class_1793 settings) {
        super(settings.method_7889(1));
        this.slot = slot;
    }

    /** getSlotType. */
    public class_1304 method_7685() {
        return slot;
    }
}
