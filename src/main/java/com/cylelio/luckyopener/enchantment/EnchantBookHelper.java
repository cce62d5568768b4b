/*
 * Builds enchanted-book stacks for the mod's enchantments. createBook resolves a key from
 * ModEnchantmentKeys in the registry view passed in. It then makes a new field_8598 stack carrying
 * a literal custom name, one "For:" lore line and that single enchantment at level 1. Each of the
 * 21 named helpers only calls createBook with one key, a §-coded title and a target label. The
 * registry view must already hold the mod's entries, or the helpers return class_1799.field_8037
 * instead of a book.
 */
package com.cylelio.luckyopener.enchantment;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Creates enchanted books using the item component API.
 * Keys are RegistryKey<Enchantment>; we resolve the holder from the registry manager.
 */
public class EnchantBookHelper {

    /**
     * displayName and forItem are used verbatim, so § formatting codes inside them render as
     * styles.
     */
    public static class_1799 createBook(class_5455 wrapperLookup, class_5321<class_1887> key, String displayName, String forItem) {

        // The lookup goes to the field_41265 registry of wrapperLookup; a key whose id has no
        // registered entry gives an empty Optional.
        Optional<class_6880.class_6883<class_1887>> entry = wrapperLookup.method_46762(class_7924.field_41265).method_46746(key);
        // A missing enchantment yields the shared field_8037 constant instead of null or an
        // exception, so callers need to check for it.
        if (entry.isEmpty()) return class_1799.field_8037;

        // The client tooltip code tests stacks for this same item before it appends "Usable on"
        // lines.
        class_1799 book = new class_1799(class_1802.field_8598);
        book.method_57379(class_9334.field_49631, class_2561.method_43470(displayName));
        // The lore is one literal with inline codes: §7 makes "For: " gray and §e makes the target
        // yellow, e.g. "For: Swords".
        book.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("§7For: §e" + forItem))));
        // The builder starts from field_49385 and receives exactly one entry at level 1, so each
        // book from here holds one enchantment at level 1.
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57547(entry.get(), 1);
        book.method_57379(class_9334.field_49643, builder.method_57549());
        return book;
    }

    /**
     * Each helper pairs one key with its title, where the first code sets the color and §l sets
     * bold, so "§c§lInferno Edge" shows as bold red. Each key in ModEnchantmentKeys is used by
     * exactly one helper.
     */
    public static class_1799 infernoEdgeBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.INFERNO_EDGE, "§c§lInferno Edge", "Swords");
    }
    public static class_1799 bloodFrenzyBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.BLOOD_FRENZY, "§4§lBlood Frenzy", "Swords");
    }
    public static class_1799 soulStrikeBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.SOUL_STRIKE, "§5§lSoul Strike", "Swords");
    }
    public static class_1799 ironWillBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.IRON_WILL, "§7§lIron Will", "Armor");
    }
    public static class_1799 thunderSlashBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.THUNDER_SLASH, "§e§lThunder Slash", "Swords");
    }
    public static class_1799 shadowVeilBook (class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.SHADOW_VEIL, "§8§lShadow Veil", "Armor");
    }
    public static class_1799 voidRendBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.VOID_REND, "§5§lVoid Rend", "Swords");
    }
    public static class_1799 luckyStrikeBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.LUCKY_STRIKE, "§a§lLucky Strike", "Tools");
    }
    public static class_1799 veinMinerBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.VEIN_MINER, "§6§lVein Miner", "Pickaxes");
    }
    public static class_1799 phoenixGuardBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.PHOENIX_GUARD, "§c§lPhoenix Guard", "Armor");
    }
    public static class_1799 stormbringerBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.STORMBRINGER, "§b§lStormbringer", "Swords");
    }
    public static class_1799 lifeStealBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.LIFE_STEAL, "§4§lLife Steal", "Swords");
    }
    public static class_1799 earthShatterBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.EARTH_SHATTER, "§6§lEarth Shatter", "Maces");
    }
    public static class_1799 timeStopBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.TIME_STOP, "§3§lTime Stop", "Swords");
    }
    public static class_1799 frostBiteBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.FROST_BITE, "§b§lFrost Bite", "Swords");
    }
    public static class_1799 deathMarkBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.DEATH_MARK, "§0§lDeath Mark", "Swords");
    }
    public static class_1799 windFuryBook(class_5455 registryWrapper) {
        // The label goes into lore as one string, so a combined target such as "Swords / Bows" is
        // just text.
        return createBook(registryWrapper, ModEnchantmentKeys.WIND_FURY, "§a§lWind Fury", "Swords / Bows");
    }
    public static class_1799 featherKingBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.FEATHER_KING, "§f§lFeather King", "Boots");
    }
    public static class_1799 arrowStormBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.ARROW_STORM, "§6§lArrow Storm", "Bows");
    }
    public static class_1799 frostShotBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.FROST_SHOT, "§b§lFrost Shot", "Bows");
    }
    public static class_1799 dragonArrowBook(class_5455 registryWrapper) {
        return createBook(registryWrapper, ModEnchantmentKeys.DRAGON_ARROW, "§c§lDragon Arrow", "Bows");
    }

}
