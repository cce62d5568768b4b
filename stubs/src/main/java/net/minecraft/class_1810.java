// Stand-in for Minecraft 1.21.1's PickaxeItem (class_1810).
package net.minecraft;

public class class_1810 extends class_1831 {
    public class_1810(class_1834 material, class_1793 settings) {
        super(material, settings);
    }
}
