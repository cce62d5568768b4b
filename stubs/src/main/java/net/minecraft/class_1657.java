// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): inventory, abilities, menus and attacks.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private int screenHandlerSyncId;
    /** currentScreenHandler: the open menu, or null when none is open. */
    public class_1703 field_7512;
    /** The open menu's title, as the screen shows it. */
    public class_2561 screenTitle;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    /** The hands and the armour are slots of the inventory. */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(inventorySlot(slot));
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(inventorySlot(slot), stack);
    }

    private int inventorySlot(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.field_7545;
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            case field_6171 -> 40;
        };
    }

    @Override
    public float method_5751() {
        return 1.62f;
    }

    public OptionalInt method_17355(class_3908 factory) {
        method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        screenTitle = factory.method_5476();
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** closeHandledScreen. */
    public void method_7346() {
        if (field_7512 != null) {
            class_1703 handler = field_7512;
            field_7512 = null;
            screenTitle = null;
            handler.method_7595(this);
        }
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // retainOwnership is ignored and the stack drops in place at eye height. Minecraft's drop
        // returns null for an empty stack, adds a pickup delay and a throw speed, and records the
        // player as thrower when retainOwnership is set.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + method_5751() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    /** attack: 1 plus the attack-damage modifiers on the held stack, as this player's attack. */
    public void method_7324(class_1297 target) {
        // Only the base 1 and the held stack's attack-damage modifiers count here. Minecraft also
        // scales the damage by the attack cooldown and adds critical hits, enchantment bonuses and
        // knockback.
        float damage = 1.0f;
        for (class_9285.class_9287 entry : method_6047().method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393()) {
            if (entry.comp_2395() == class_5134.field_23721) damage += (float) entry.comp_2396().comp_2449();
        }
        target.method_5643(method_48923().method_48802(this), damage);
    }
}
