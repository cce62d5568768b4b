// Stand-in for Minecraft 1.21.1's DataComponentTypes (class_9334): the item data the mod reads and writes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    public static final class_9331<class_9290> field_49632 = new class_9331<>("lore");
    public static final class_9331<class_9285> field_49636 = new class_9331<>("attribute_modifiers");
    public static final class_9331<class_9304> field_49643 = new class_9331<>("enchantments");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("potion_contents");
}
