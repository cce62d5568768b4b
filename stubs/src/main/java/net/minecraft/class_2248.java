// Stand-in for Minecraft 1.21.1's Block (class_2248): a block type, its name and its item.
package net.minecraft;

public class class_2248 {
    private class_2960 id;
    private final class_2680 defaultState = new class_2680(this);

    void setId(class_2960 id) {
        this.id = id;
    }

    public class_5250 method_9518() {
        return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /** asItem: the item registered under the block's id. */
    public class_1792 method_8389() {
        class_1792 item = class_7923.field_41178.method_10223(id);
        return item != null ? item : class_1802.field_8162;
    }

    @Override
    public String toString() {
        return "Block{" + id + "}";
    }
}
