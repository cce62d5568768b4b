// Stand-in for Minecraft 1.21.1's ShovelItem (class_1821).
package net.minecraft;

public class class_1821 extends class_1831 {
    public class_1821(class_1834 material, class_1793 settings) {
        super(material, settings);
    }
}
