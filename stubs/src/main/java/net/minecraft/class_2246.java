// Stand-in for Minecraft 1.21.1's Blocks (class_2246): the game's blocks the mod names, registered
// under minecraft:<name>, each with its block item unless the game's Items already hold one.
package net.minecraft;

public class class_2246 {
    /** The game's Items register first, so that a block item never takes one of their ids. */
    private static final class_1792 ITEMS_FIRST = class_1802.field_8162;

    public static final class_2248 field_10533 = register("acacia_log"); // ACACIA_LOG
    public static final class_2248 field_10124 = register("air"); // AIR
    public static final class_2248 field_22109 = register("ancient_debris"); // ANCIENT_DEBRIS
    public static final class_2248 field_10115 = register("andesite"); // ANDESITE
    public static final class_2248 field_9987 = register("bedrock"); // BEDROCK
    public static final class_2248 field_10511 = register("birch_log"); // BIRCH_LOG
    public static final class_2248 field_42729 = register("cherry_log"); // CHERRY_LOG
    public static final class_2248 field_10418 = register("coal_ore"); // COAL_ORE
    public static final class_2248 field_27120 = register("copper_ore"); // COPPER_ORE
    public static final class_2248 field_22118 = register("crimson_stem"); // CRIMSON_STEM
    public static final class_2248 field_10010 = register("dark_oak_log"); // DARK_OAK_LOG
    public static final class_2248 field_28888 = register("deepslate"); // DEEPSLATE
    public static final class_2248 field_29219 = register("deepslate_coal_ore"); // DEEPSLATE_COAL_ORE
    public static final class_2248 field_29221 = register("deepslate_copper_ore"); // DEEPSLATE_COPPER_ORE
    public static final class_2248 field_29029 = register("deepslate_diamond_ore"); // DEEPSLATE_DIAMOND_ORE
    public static final class_2248 field_29220 = register("deepslate_emerald_ore"); // DEEPSLATE_EMERALD_ORE
    public static final class_2248 field_29026 = register("deepslate_gold_ore"); // DEEPSLATE_GOLD_ORE
    public static final class_2248 field_29027 = register("deepslate_iron_ore"); // DEEPSLATE_IRON_ORE
    public static final class_2248 field_29028 = register("deepslate_lapis_ore"); // DEEPSLATE_LAPIS_ORE
    public static final class_2248 field_29030 = register("deepslate_redstone_ore"); // DEEPSLATE_REDSTONE_ORE
    public static final class_2248 field_10201 = register("diamond_block"); // DIAMOND_BLOCK
    public static final class_2248 field_10442 = register("diamond_ore"); // DIAMOND_ORE
    public static final class_2248 field_10508 = register("diorite"); // DIORITE
    public static final class_2248 field_10013 = register("emerald_ore"); // EMERALD_ORE
    public static final class_2248 field_23880 = register("gilded_blackstone"); // GILDED_BLACKSTONE
    public static final class_2248 field_10571 = register("gold_ore"); // GOLD_ORE
    public static final class_2248 field_10474 = register("granite"); // GRANITE
    public static final class_2248 field_10212 = register("iron_ore"); // IRON_ORE
    public static final class_2248 field_10306 = register("jungle_log"); // JUNGLE_LOG
    public static final class_2248 field_10090 = register("lapis_ore"); // LAPIS_ORE
    public static final class_2248 field_37545 = register("mangrove_log"); // MANGROVE_LOG
    public static final class_2248 field_22108 = register("netherite_block"); // NETHERITE_BLOCK
    public static final class_2248 field_23077 = register("nether_gold_ore"); // NETHER_GOLD_ORE
    public static final class_2248 field_10213 = register("nether_quartz_ore"); // NETHER_QUARTZ_ORE
    public static final class_2248 field_10431 = register("oak_log"); // OAK_LOG
    public static final class_2248 field_10080 = register("redstone_ore"); // REDSTONE_ORE
    public static final class_2248 field_38420 = register("reinforced_deepslate"); // REINFORCED_DEEPSLATE
    public static final class_2248 field_10037 = register("spruce_log"); // SPRUCE_LOG
    public static final class_2248 field_10340 = register("stone"); // STONE
    public static final class_2248 field_27165 = register("tuff"); // TUFF
    public static final class_2248 field_22111 = register("warped_stem"); // WARPED_STEM

    private static class_2248 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        class_2248 block = class_2378.method_10230(class_7923.field_41175, id, new class_2248());
        if (class_7923.field_41178.method_10223(id) == null) {
            class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
        }
        return block;
    }
}
