// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222): a player on the server, with chat,
// advancements and the block-breaking interaction manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    private final class_2985 advancementTracker = new class_2985();
    /** The chat lines this player was sent. */
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }

    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    public class_2985 method_14236() {
        return advancementTracker;
    }
}
