// Stand-in for Minecraft 1.21.1's PotionContentsComponent (class_1844): the potion a stack holds.
package net.minecraft;

import java.util.function.Consumer;

public class class_1844 {
    private final class_6880<class_1842> potion;

    public class_1844(class_6880<class_1842> potion) {
        this.potion = potion;
    }

    public Iterable<class_1293> method_57397() {
        return potion.comp_349().method_8049();
    }

    public void method_57402(Consumer<class_1293> action) {
        method_57397().forEach(action);
    }
}
