// Stand-in for Minecraft 1.21.1's Items (class_1802): the game's items the mod names, registered
// under minecraft:<name>. Tools carry their material and armour its slot.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air"); // AIR
    /**
     * Food items get plain settings with no food component, so using one passes and nothing is
     * eaten, unlike in Minecraft.
     */
    public static final class_1792 field_8279 = register("apple"); // APPLE
    public static final class_1792 field_8512 = register("baked_potato"); // BAKED_POTATO
    /**
     * The bow and the crossbow are plain items here, so using one neither draws nor shoots, unlike
     * Minecraft's bow and crossbow items.
     */
    public static final class_1792 field_8102 = register("bow", new class_1792(new class_1792.class_1793().method_7889(1))); // BOW
    public static final class_1792 field_8229 = register("bread"); // BREAD
    public static final class_1792 field_8179 = register("carrot"); // CARROT
    /**
     * Armour pieces carry no slot, material or defence here, and use does not equip them. In
     * Minecraft, using armour puts it on and it adds armour points.
     */
    public static final class_1792 field_8313 = register("chainmail_boots", new class_1738(new class_1792.class_1793())); // CHAINMAIL_BOOTS
    public static final class_1792 field_8873 = register("chainmail_chestplate", new class_1738(new class_1792.class_1793())); // CHAINMAIL_CHESTPLATE
    public static final class_1792 field_8283 = register("chainmail_helmet", new class_1738(new class_1792.class_1793())); // CHAINMAIL_HELMET
    public static final class_1792 field_8557 = register("clock"); // CLOCK
    public static final class_1792 field_8713 = register("coal"); // COAL
    /**
     * Block items such as cobblestone, pistons and hoppers are plain items here, so they place
     * nothing, unlike Minecraft's block items.
     */
    public static final class_1792 field_20412 = register("cobblestone"); // COBBLESTONE
    public static final class_1792 field_8857 = register("comparator"); // COMPARATOR
    public static final class_1792 field_8251 = register("compass"); // COMPASS
    public static final class_1792 field_8176 = register("cooked_beef"); // COOKED_BEEF
    public static final class_1792 field_8544 = register("cooked_chicken"); // COOKED_CHICKEN
    public static final class_1792 field_8347 = register("cooked_mutton"); // COOKED_MUTTON
    public static final class_1792 field_8261 = register("cooked_porkchop"); // COOKED_PORKCHOP
    public static final class_1792 field_8399 = register("crossbow", new class_1792(new class_1792.class_1793().method_7889(1))); // CROSSBOW
    public static final class_1792 field_8566 = register("daylight_detector"); // DAYLIGHT_DETECTOR
    public static final class_1792 field_8477 = register("diamond"); // DIAMOND
    public static final class_1792 field_8556 = register("diamond_axe", new class_1743(class_1834.field_8930, new class_1792.class_1793())); // DIAMOND_AXE
    public static final class_1792 field_8285 = register("diamond_boots", new class_1738(new class_1792.class_1793())); // DIAMOND_BOOTS
    public static final class_1792 field_8058 = register("diamond_chestplate", new class_1738(new class_1792.class_1793())); // DIAMOND_CHESTPLATE
    public static final class_1792 field_8805 = register("diamond_helmet", new class_1738(new class_1792.class_1793())); // DIAMOND_HELMET
    public static final class_1792 field_8348 = register("diamond_leggings", new class_1738(new class_1792.class_1793())); // DIAMOND_LEGGINGS
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1810(class_1834.field_8930, new class_1792.class_1793())); // DIAMOND_PICKAXE
    public static final class_1792 field_8250 = register("diamond_shovel", new class_1821(class_1834.field_8930, new class_1792.class_1793())); // DIAMOND_SHOVEL
    /**
     * Tools carry only their material here. Minecraft also gives them durability and attack-damage
     * and attack-speed modifiers, so a stub sword adds no damage to an attack unless the stack
     * sets the modifiers itself.
     */
    public static final class_1792 field_8802 = register("diamond_sword", new class_1829(class_1834.field_8930, new class_1792.class_1793())); // DIAMOND_SWORD
    public static final class_1792 field_8357 = register("dispenser"); // DISPENSER
    public static final class_1792 field_8878 = register("dropper"); // DROPPER
    /**
     * The elytra is a plain item here and gives no gliding, unlike in Minecraft.
     */
    public static final class_1792 field_8833 = register("elytra", new class_1792(new class_1792.class_1793().method_7889(1))); // ELYTRA
    public static final class_1792 field_8687 = register("emerald"); // EMERALD
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793().method_7889(1))); // ENCHANTED_BOOK
    public static final class_1792 field_8367 = register("enchanted_golden_apple"); // ENCHANTED_GOLDEN_APPLE
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792(new class_1792.class_1793().method_7889(16))); // ENDER_PEARL
    public static final class_1792 field_8639 = register("firework_rocket"); // FIREWORK_ROCKET
    public static final class_1792 field_8469 = register("glass_bottle"); // GLASS_BOTTLE
    public static final class_1792 field_8601 = register("glowstone_dust"); // GLOWSTONE_DUST
    public static final class_1792 field_8463 = register("golden_apple"); // GOLDEN_APPLE
    public static final class_1792 field_8753 = register("golden_boots", new class_1738(new class_1792.class_1793())); // GOLDEN_BOOTS
    public static final class_1792 field_8071 = register("golden_carrot"); // GOLDEN_CARROT
    public static final class_1792 field_8678 = register("golden_chestplate", new class_1738(new class_1792.class_1793())); // GOLDEN_CHESTPLATE
    public static final class_1792 field_8862 = register("golden_helmet", new class_1738(new class_1792.class_1793())); // GOLDEN_HELMET
    public static final class_1792 field_8695 = register("gold_ingot"); // GOLD_INGOT
    public static final class_1792 field_20417 = register("honey_bottle", new class_1792(new class_1792.class_1793().method_7889(16))); // HONEY_BOTTLE
    public static final class_1792 field_8239 = register("hopper"); // HOPPER
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, new class_1792.class_1793())); // IRON_AXE
    public static final class_1792 field_8660 = register("iron_boots", new class_1738(new class_1792.class_1793())); // IRON_BOOTS
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738(new class_1792.class_1793())); // IRON_CHESTPLATE
    public static final class_1792 field_8743 = register("iron_helmet", new class_1738(new class_1792.class_1793())); // IRON_HELMET
    public static final class_1792 field_8620 = register("iron_ingot"); // IRON_INGOT
    public static final class_1792 field_8396 = register("iron_leggings", new class_1738(new class_1792.class_1793())); // IRON_LEGGINGS
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(class_1834.field_8923, new class_1792.class_1793())); // IRON_PICKAXE
    public static final class_1792 field_8699 = register("iron_shovel", new class_1821(class_1834.field_8923, new class_1792.class_1793())); // IRON_SHOVEL
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, new class_1792.class_1793())); // IRON_SWORD
    public static final class_1792 field_8370 = register("leather_boots", new class_1738(new class_1792.class_1793())); // LEATHER_BOOTS
    public static final class_1792 field_8577 = register("leather_chestplate", new class_1738(new class_1792.class_1793())); // LEATHER_CHESTPLATE
    public static final class_1792 field_8267 = register("leather_helmet", new class_1738(new class_1792.class_1793())); // LEATHER_HELMET
    public static final class_1792 field_49814 = register("mace", new class_1792(new class_1792.class_1793().method_7889(1))); // MACE
    public static final class_1792 field_22025 = register("netherite_axe", new class_1743(class_1834.field_22033, new class_1792.class_1793())); // NETHERITE_AXE
    public static final class_1792 field_22030 = register("netherite_boots", new class_1738(new class_1792.class_1793())); // NETHERITE_BOOTS
    public static final class_1792 field_22028 = register("netherite_chestplate", new class_1738(new class_1792.class_1793())); // NETHERITE_CHESTPLATE
    public static final class_1792 field_22027 = register("netherite_helmet", new class_1738(new class_1792.class_1793())); // NETHERITE_HELMET
    public static final class_1792 field_22020 = register("netherite_ingot"); // NETHERITE_INGOT
    public static final class_1792 field_22029 = register("netherite_leggings", new class_1738(new class_1792.class_1793())); // NETHERITE_LEGGINGS
    public static final class_1792 field_22024 = register("netherite_pickaxe", new class_1810(class_1834.field_22033, new class_1792.class_1793())); // NETHERITE_PICKAXE
    public static final class_1792 field_22023 = register("netherite_shovel", new class_1821(class_1834.field_22033, new class_1792.class_1793())); // NETHERITE_SHOVEL
    public static final class_1792 field_22022 = register("netherite_sword", new class_1829(class_1834.field_22033, new class_1792.class_1793())); // NETHERITE_SWORD
    public static final class_1792 field_8583 = register("oak_log"); // OAK_LOG
    public static final class_1792 field_8118 = register("oak_planks"); // OAK_PLANKS
    public static final class_1792 field_8537 = register("observer"); // OBSERVER
    public static final class_1792 field_8249 = register("piston"); // PISTON
    /**
     * The potion is a plain item here, with no drink action, so its contents take effect only
     * where other code applies them.
     */
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1))); // POTION
    public static final class_1792 field_8741 = register("pumpkin_pie"); // PUMPKIN_PIE
    public static final class_1792 field_8308 = register("rabbit_stew", new class_1792(new class_1792.class_1793().method_7889(1))); // RABBIT_STEW
    public static final class_1792 field_8725 = register("redstone"); // REDSTONE
    public static final class_1792 field_8793 = register("redstone_block"); // REDSTONE_BLOCK
    public static final class_1792 field_8230 = register("redstone_lamp"); // REDSTONE_LAMP
    public static final class_1792 field_8619 = register("repeater"); // REPEATER
    public static final class_1792 field_8600 = register("stick"); // STICK
    public static final class_1792 field_8105 = register("sticky_piston"); // STICKY_PISTON
    public static final class_1792 field_8062 = register("stone_axe", new class_1743(class_1834.field_8927, new class_1792.class_1793())); // STONE_AXE
    public static final class_1792 field_8431 = register("stone_hoe", new class_1794(class_1834.field_8927, new class_1792.class_1793())); // STONE_HOE
    public static final class_1792 field_8387 = register("stone_pickaxe", new class_1810(class_1834.field_8927, new class_1792.class_1793())); // STONE_PICKAXE
    public static final class_1792 field_8776 = register("stone_shovel", new class_1821(class_1834.field_8927, new class_1792.class_1793())); // STONE_SHOVEL
    public static final class_1792 field_8528 = register("stone_sword", new class_1829(class_1834.field_8927, new class_1792.class_1793())); // STONE_SWORD
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1))); // TOTEM_OF_UNDYING
    /**
     * The trident is a plain item here and cannot be thrown, unlike in Minecraft.
     */
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7889(1))); // TRIDENT
    public static final class_1792 field_8406 = register("wooden_axe", new class_1743(class_1834.field_8922, new class_1792.class_1793())); // WOODEN_AXE
    public static final class_1792 field_8167 = register("wooden_hoe", new class_1794(class_1834.field_8922, new class_1792.class_1793())); // WOODEN_HOE
    public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1810(class_1834.field_8922, new class_1792.class_1793())); // WOODEN_PICKAXE
    public static final class_1792 field_8876 = register("wooden_shovel", new class_1821(class_1834.field_8922, new class_1792.class_1793())); // WOODEN_SHOVEL
    public static final class_1792 field_8091 = register("wooden_sword", new class_1829(class_1834.field_8922, new class_1792.class_1793())); // WOODEN_SWORD

    private static class_1792 register(String path) {
        return register(path, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
    }
}
