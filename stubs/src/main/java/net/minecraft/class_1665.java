// Stand-in for Minecraft 1.21.1's PersistentProjectileEntity, an arrow (class_1665).
package net.minecraft;

public class class_1665 extends class_1297 {
    public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }
}
