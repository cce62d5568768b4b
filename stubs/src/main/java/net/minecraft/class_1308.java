// Stand-in for Minecraft 1.21.1's MobEntity (class_1308): a mob with a target that can be kept from despawning.
package net.minecraft;

public class class_1308 extends class_1309 {
    private class_1309 target;
    private boolean persistent;

    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5971() {
        persistent = true;
    }
}
