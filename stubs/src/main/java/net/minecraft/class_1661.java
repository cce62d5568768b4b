// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 main slots, then the armour (36-39) and the off hand (40).
package net.minecraft;

public class class_1661 extends class_1277 {
    /** selectedSlot: the main-hand slot of the hotbar. */
    public int field_7545;

    public class_1661() {
        super(41);
    }

    /** insertStack: the stack goes whole into the first empty main slot, and is emptied. */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < 36; slot++) {
            if (method_5438(slot).method_7960()) {
                method_5447(slot, stack.method_7972());
                stack.method_7934(stack.method_7947());
                return true;
            }
        }
        return false;
    }
}
