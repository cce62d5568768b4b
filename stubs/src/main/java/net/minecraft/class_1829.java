// Stand-in for Minecraft 1.21.1's SwordItem (class_1829).
package net.minecraft;

public class class_1829 extends class_1831 {
    public class_1829(class_1834 material, class_1793 settings) {
        super(material, settings);
    }
}
