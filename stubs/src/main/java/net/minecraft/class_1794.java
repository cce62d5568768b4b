// Stand-in for Minecraft 1.21.1's HoeItem (class_1794).
package net.minecraft;

public class class_1794 extends class_1831 {
    public class_1794(class_1834 material, class_1793 settings) {
        super(material, settings);
    }
}
