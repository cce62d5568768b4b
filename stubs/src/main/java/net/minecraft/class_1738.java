// Stand-in for Minecraft 1.21.1's ArmorItem (class_1738): a piece worn in one armour slot.
package net.minecraft;

public class class_1738 extends class_1792 {
    public class_1738(class_1793 settings) {
        super(settings.method_7889(1));
    }
}
