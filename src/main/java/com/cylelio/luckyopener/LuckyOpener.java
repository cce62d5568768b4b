/*
 * Turns a registered item into a block-opening tool. On the server, using it on a targeted block
 * picks one of eight weighted LootEntry pools by block, rolls distinct entries into a 27-slot
 * class_1277 and enchants any rolled gear that arrived bare according to its material tier. It
 * then adds enchanted books from EnchantBookHelper and shows the inventory through a LuckyMenu
 * once BlockOpeningAnimationHandler runs the deferred action. Two block kinds spawn golems for
 * MiningGolemHandler instead, common and wood blocks crumble half the time, and some blocks may
 * also spawn named entities. onInitialize registers the mod's content, handlers, the opener and a
 * per-tick advancement grant.
 */
package com.cylelio.luckyopener;

import com.cylelio.luckyopener.enchantment.EnchantBookHelper;
import com.cylelio.luckyopener.enchantment.ModEnchantmentKeys;
import com.cylelio.luckyopener.enchantment.ModEnchantments;
import com.cylelio.luckyopener.event.BlockOpeningAnimationHandler;
import com.cylelio.luckyopener.event.BloodFrenzyHandler;
import com.cylelio.luckyopener.event.BowEnchantHandler;
import com.cylelio.luckyopener.event.ChronoPotionHandler;
import com.cylelio.luckyopener.event.DeathMarkHandler;
import com.cylelio.luckyopener.event.DivineElixirHandler;
import com.cylelio.luckyopener.event.EarthShatterHandler;
import com.cylelio.luckyopener.event.FeatherKingHandler;
import com.cylelio.luckyopener.event.FrostBiteHandler;
import com.cylelio.luckyopener.event.FrozenAuraHandler;
import com.cylelio.luckyopener.event.ImmortalElixirHandler;
import com.cylelio.luckyopener.event.InfernoEdgeHandler;
import com.cylelio.luckyopener.event.IronWillHandler;
import com.cylelio.luckyopener.event.LifeStealHandler;
import com.cylelio.luckyopener.event.LuckyStrikeHandler;
import com.cylelio.luckyopener.event.MiningGolemHandler;
import com.cylelio.luckyopener.event.PhoenixGuardHandler;
import com.cylelio.luckyopener.event.PotionParticleHandler;
import com.cylelio.luckyopener.event.ShadowVeilHandler;
import com.cylelio.luckyopener.event.SoulPotionHandler;
import com.cylelio.luckyopener.event.SoulStrikeHandler;
import com.cylelio.luckyopener.event.StormElixirHandler;
import com.cylelio.luckyopener.event.StormbringerHandler;
import com.cylelio.luckyopener.event.ThunderSlashHandler;
import com.cylelio.luckyopener.event.TimeStopHandler;
import com.cylelio.luckyopener.event.VampireBrewHandler;
import com.cylelio.luckyopener.event.VeinMinerHandler;
import com.cylelio.luckyopener.event.VoidEssenceHandler;
import com.cylelio.luckyopener.event.VoidRendHandler;
import com.cylelio.luckyopener.event.WindFuryHandler;
import com.cylelio.luckyopener.item.LuckyOpenerCreativeTab;
import com.cylelio.luckyopener.item.ModItems;
import com.cylelio.luckyopener.potion.ModPotions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1322;
import net.minecraft.class_1439;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7260;
import net.minecraft.class_747;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8779;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Holds every pool and helper as static state. Static initialisation runs in textual order, so the
 * pool lists and the static block that fills them are ready before LUCKY_OPENER is constructed.
 * onInitialize then only has to register that instance.
 */
public class LuckyOpener implements ModInitializer {

    /**
     * Namespace shared by the opener's registry id, the sword damage modifier id in
     * addSwordDamageBoost and the advancement id looked up each tick, so changing it changes all
     * three at once.
     */
    public static final String MOD_ID = "lucky-opener";

    /**
     * One generator for the whole mod. Pool suppliers, slot picks, spawn rolls, book picks and
     * enchant tiers all advance this same sequence, so adding or removing a RANDOM call anywhere
     * shifts every later roll.
     */
    private static final Random RANDOM = new Random();

    /**
     * Lists 21 ModEnchantmentKeys, with the three bow keys last. applyTieredEnchants draws from
     * the per-item arrays built in resolveCustomEnchantPool, not from this array, so editing it
     * does not change what rolled gear can receive.
     */
    @SuppressWarnings("unchecked")
    private static final class_5321<class_1887>[] CUSTOM_ENCHANTS = new class_5321[]{
            ModEnchantmentKeys.INFERNO_EDGE,
            ModEnchantmentKeys.SOUL_STRIKE,
            ModEnchantmentKeys.BLOOD_FRENZY,
            ModEnchantmentKeys.DEATH_MARK,
            ModEnchantmentKeys.EARTH_SHATTER,
            ModEnchantmentKeys.FEATHER_KING,
            ModEnchantmentKeys.FROST_BITE,
            ModEnchantmentKeys.IRON_WILL,
            ModEnchantmentKeys.LIFE_STEAL,
            ModEnchantmentKeys.LUCKY_STRIKE,
            ModEnchantmentKeys.PHOENIX_GUARD,
            ModEnchantmentKeys.SHADOW_VEIL,
            ModEnchantmentKeys.STORMBRINGER,
            ModEnchantmentKeys.THUNDER_SLASH,
            ModEnchantmentKeys.TIME_STOP,
            ModEnchantmentKeys.VEIN_MINER,
            ModEnchantmentKeys.VOID_REND,
            ModEnchantmentKeys.WIND_FURY,
            ModEnchantmentKeys.ARROW_STORM,
            ModEnchantmentKeys.FROST_SHOT,
            ModEnchantmentKeys.DRAGON_ARROW
    };

    /**
     * One weighted pool slot. The draw in LUCKY_OPENER sums a pool's weights and walks the list
     * until the running total passes a random roll, then calls this entry's supplier for a fresh
     * stack.
     */
    public static class LootEntry{
        /**
         * Called on every roll that lands on this entry, with the registry access from
         * world.method_30349(). The returned class_1799 goes straight into the inventory, so each
         * call has to build a new one. Suppliers that vary their count read RANDOM, not this
         * argument.
         */
        final Function<class_5455, class_1799> supplier;
        /**
         * Relative, not a percentage: an entry's chance is its weight divided by the pool total,
         * so 20 out of WOOD's 140 is about 14%. A weight of zero would make the entry unreachable.
         */
        final int weight;
        LootEntry(Function<class_5455, class_1799> supplier, int weight){
            this.supplier = supplier;
            this.weight = weight;
        }
    }

    /**
     * Eight pools, picked by getPoolForBlock and compared by identity in the use method. Each must
     * keep at least one entry with positive weight, because the draw calls RANDOM.nextInt on the
     * summed weights and Random.nextInt rejects a bound of zero.
     */
    private static final List<LootEntry> COMMON = new ArrayList<>();
    private static final List<LootEntry> UNCOMMON = new ArrayList<>();
    private static final List<LootEntry> RARE = new ArrayList<>();
    private static final List<LootEntry> EPIC = new ArrayList<>();
    /**
     * getPoolForBlock returns LEGENDARY only for field_38420 and ANCIENT_DEBRIS only for
     * field_22109. Those two blocks also get their loot and book counts by block check rather than
     * by pool.
     */
    private static final List<LootEntry> LEGENDARY = new ArrayList<>();
    private static final List<LootEntry> ANCIENT_DEBRIS = new ArrayList<>();
    /**
     * Besides its own contents, WOOD shares COMMON's 50% chance that the block crumbles with no
     * loot at all.
     */
    private static final List<LootEntry> WOOD = new ArrayList<>();
    private static final List<LootEntry> REDSTONE = new ArrayList<>();

    static {
        // =========================
        // WOOD
        // =========================
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8583, 16),20));
        // WOOD's weights total 140. A roll of 45 passes the running totals 20 and 40 and stops at
        // 60, so the third entry is chosen.
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8118, 32),20));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8600, 32),20));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8279, 4),15));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8229, 4),15));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8406),10));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8647),10));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8062),10));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8387),10));
        WOOD.add(new LootEntry(r -> new class_1799(class_1802.field_8176, 8),10));

        // =========================
        // COMMON
        // =========================
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8279, 2),20));
        // COMMON's weights total 325. The entries for field_8229 and field_8279 appear again lower
        // down with other counts, as does field_8512. The draw rejects an item already placed in
        // this opening, so at most one stack of each such item lands; the extra entries only raise
        // that item's combined chance.
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8229, 2),20));
        // field_8528 and field_8387 are also in isWoodOrStoneGear's list. If isEnchantableGear
        // accepts them, the draw passes them to applyTieredEnchants, which stores the empty
        // enchantment set on them.
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8528),15));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8387),15));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8267),10));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8577),10));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8713, 8),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8600, 16),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_20412, 32),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8118, 32),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8544, 4),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8347, 4),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8179, 8),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8512, 4),20));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8229, 3),8));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8279, 4),8));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8229, 3),8));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8279, 4),8));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8512, 5),8));
        // From here down the entries are plain stacks. Any that isEnchantableGear accepts reach
        // applyTieredEnchants with no enchantments. field_8743, field_8523, field_8396 and
        // field_8660 are listed in materialPower as tier 1.
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8371),5));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8403),5));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8475),4));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8699),3));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8743),4));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8523),3));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8396),3));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8660),4));
        COMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8102),4));

        // =========================
        // UNCOMMON
        // =========================
        UNCOMMON.add(new LootEntry(r -> createCustomPotion(ModPotions.STORM_ELIXIR),10));
        // UNCOMMON's weights total 190. createCustomPotion gives each mod potion its own ModItems
        // item, so two different custom potions do not block each other in the duplicate check.
        UNCOMMON.add(new LootEntry(r -> createCustomPotion(ModPotions.FROZEN_AURA),10));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8371),15));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8403),15));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8743),10));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8523),10));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8176, 16),15));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8620, 16),15));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8102),10));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8399),10));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8463),5));
        // createUncommonIronSword writes its own enchantments. As long as any registry lookup
        // succeeds, the draw sees a non-empty enchantment set and skips applyTieredEnchants for
        // it.
        UNCOMMON.add(new LootEntry(LuckyOpener::createUncommonIronSword,8));
        // These four factories all build class_1802.field_8574 and differ only in the stored
        // potion contents. The duplicate check keys on the item, not the contents, so once one of
        // them is placed, later rolls landing on any of the four are rerolled.
        UNCOMMON.add(new LootEntry(LuckyOpener::createPotionHealing,8));
        UNCOMMON.add(new LootEntry(LuckyOpener::createSpeedPotion ,8));
        UNCOMMON.add(new LootEntry(LuckyOpener::createNightVisionPotion,8));
        UNCOMMON.add(new LootEntry(LuckyOpener::createSlowFallingPotion,8));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8071, 8),10));
        UNCOMMON.add(new LootEntry(r -> new class_1799(class_1802.field_8261, 8),15));

        // =========================
        // RARE
        // =========================
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8176,4),6));
        // RARE's weights total 143. A roll of 30 passes 6, 12, 16 and 26 and stops at the running
        // total 36, choosing the PHOENIX_ELIXIR entry.
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8261,4),6));
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8071,3),4));
        RARE.add(new LootEntry(r -> createCustomPotion(ModPotions.INFERNO_POTION), 10));
        RARE.add(new LootEntry(r -> createCustomPotion(ModPotions.PHOENIX_ELIXIR), 10));
        // 2 + RANDOM.nextInt(5) gives a count from 2 to 6. It is drawn anew on every call, so two
        // openings that hit this entry can give different amounts.
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8477, 2+ RANDOM.nextInt(5)), 20));
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8687, 2+ RANDOM.nextInt(5)), 20));
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8695,16),25));
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8367),5));
        // The RARE gear factories set their own enchantments, and the draw keeps those as built.
        // The two plain stacks just below, weight 2 each, are bare and go through
        // applyTieredEnchants if they count as gear.
        RARE.add(new LootEntry(LuckyOpener::createRareDiamondSword, 3));
        RARE.add(new LootEntry(LuckyOpener::createRareDiamondPickaxe, 3));
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8556), 2));
        RARE.add(new LootEntry(r -> new class_1799(class_1802.field_8250), 2));
        RARE.add(new LootEntry(LuckyOpener::createRareDiamondChestplate, 2));
        RARE.add(new LootEntry(LuckyOpener::createRareDiamondHelmet, 1));
        RARE.add(new LootEntry(LuckyOpener::createRareDiamondBoots, 1));
        RARE.add(new LootEntry(LuckyOpener::createRareDiamondLeggings, 1));
        RARE.add(new LootEntry(LuckyOpener::createStrengthPotion, 5));
        RARE.add(new LootEntry(LuckyOpener::createRegenerationPotion, 5));
        RARE.add(new LootEntry(LuckyOpener::createFireResistancePotion, 5));
        RARE.add(new LootEntry(LuckyOpener::createInvisibilityPotion, 5));
        // Puts a pre-made book into the normal item draw. This is separate from the book step that
        // runs after the draw, which can add further books.
        RARE.add(new LootEntry(LuckyOpener::createInfernoEdgeBook, 2));

        // =========================
        // EPIC
        // =========================
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8741,4),4));
        // EPIC's weights total 217. Several factories are listed twice: createEpicDiamondSword at
        // 5 and 3, and the Chestplate, Helmet, Leggings and Boots factories at 4 and 3. Each pair
        // shares one item, so the pair's weights add up for that item's chance while at most one
        // copy is placed.
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_20417,3),4));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8308,2),3));
        EPIC.add(new LootEntry(r -> createCustomPotion(ModPotions.INFERNO_POTION),10));
        // Inline potion: class_1802.field_8574 holding class_1847.field_8986, the same as
        // createRegenerationPotion. Every plain potion factory in this pool yields field_8574, so
        // only one of them fits per opening.
        EPIC.add(new LootEntry(r -> {
            class_1799 p = new class_1799(class_1802.field_8574);
            p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8986));
            return p;
        }, 10));
        EPIC.add(new LootEntry(r -> createCustomPotion(ModPotions.PHOENIX_ELIXIR),10));
        EPIC.add(new LootEntry(r -> createCustomPotion(ModPotions.BERSERKER_POTION),10));
        EPIC.add(new LootEntry(r -> createCustomPotion(ModPotions.DRAGON_BLOOD_POTION),10));
        EPIC.add(new LootEntry(r -> createCustomPotion(ModPotions.VOID_ESSENCE),10));
        // createEpicDiamondSword and createEpicDiamondSwordVariant both build field_8802, so only
        // the first one rolled is kept and a later hit on the other is rerolled.
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondSword, 5));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondSwordVariant, 5));
        // 8 + nextInt(9) gives 8 to 16, and the next entry's 3 + nextInt(6) gives 3 to 8.
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8477, 8+ RANDOM.nextInt(9)), 25));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8687, 3+ RANDOM.nextInt(6)), 20));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8367, 2), 10));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_49814), 3));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondPickaxe, 5));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondChestplate, 4));
        EPIC.add(new LootEntry(LuckyOpener::createStrengthPotion, 5));
        EPIC.add(new LootEntry(LuckyOpener::createRegenerationPotion, 5));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondBoots, 4));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondLeggings, 4));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondHelmet, 4));
        EPIC.add(new LootEntry(LuckyOpener::createStrength2Potion, 5));
        EPIC.add(new LootEntry(LuckyOpener::createRegeneration2Potion, 5));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondAxe, 5));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8250), 5));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondSword, 3));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondChestplate, 3));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondHelmet, 3));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondLeggings, 3));
        EPIC.add(new LootEntry(LuckyOpener::createEpicDiamondBoots, 3));
        // Eight bare stacks at weight 1 each. materialPower lists field_22027 to field_22030 as
        // tier 3. The other four get a tier only if they are class_1831 with a material that
        // materialPower checks.
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22022), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22024), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22025), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22023), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22027), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22028), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22029), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_22030), 1));
        EPIC.add(new LootEntry(r -> new class_1799(class_1802.field_8102), 4));

        // =========================
        // LEGENDARY
        // =========================
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8463,3),3));
        // LEGENDARY's weights total 94, so each weight-10 custom potion comes up about 11% of the
        // time per roll.
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8367,1),1));
        LEGENDARY.add(new LootEntry(r -> createCustomPotion(ModPotions.GODS_POTION),10));
        LEGENDARY.add(new LootEntry(r -> createCustomPotion(ModPotions.DIVINE_ELIXIR),10));
        LEGENDARY.add(new LootEntry(r -> createCustomPotion(ModPotions.IMMORTAL_ELIXIR),10));
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8833), 3));
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8547), 4));
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8639, 8), 8));
        // 16 + nextInt(17) gives 16 to 32. The entry below gives 8 to 16, and the last one 3 to 6.
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8477, 16+ RANDOM.nextInt(17)), 20));
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8687, 8+ RANDOM.nextInt(9)), 15));
        LEGENDARY.add(new LootEntry(r -> new class_1799(class_1802.field_8367, 3+ RANDOM.nextInt(4)), 10));

        // =========================
        // ANCIENT DEBRIS
        // =========================
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_22020, 4+ RANDOM.nextInt(5)), 30));
        // ANCIENT_DEBRIS weights total 228. The first entry, above, yields 4 to 8 of field_22020
        // at weight 30, about 13% per roll; this one yields 16 to 32.
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_8477, 16+ RANDOM.nextInt(17)), 20));
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_8367, 3+ RANDOM.nextInt(4)), 15));
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_8634, 8+ RANDOM.nextInt(9)), 12));
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_8102), 5));
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_8833), 8));
        ANCIENT_DEBRIS.add(new LootEntry(r -> new class_1799(class_1802.field_8639, 8), 12));
        // The sword, pickaxe and armor factories return enchanted stacks that the draw keeps as
        // built. createLegendaryNetheriteAxe and createLegendaryNetheriteShovel return bare
        // stacks, which reach applyTieredEnchants if they count as gear.
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteSword, 7));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheritePickaxe, 7));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteAxe, 6));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteShovel, 6));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteBoots, 5));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteLeggings, 5));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteHelmet, 5));
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createLegendaryNetheriteChestplate, 5));
        // createInfernoEdge builds field_22022 with fixed vanilla enchantments, so it shares its
        // item with createLegendaryNetheriteSword. Only one of the two can be placed per opening.
        ANCIENT_DEBRIS.add(new LootEntry(LuckyOpener::createInfernoEdge, 6));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.GODS_POTION), 12));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.DIVINE_ELIXIR), 12));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.IMMORTAL_ELIXIR), 12));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.DRAGON_BLOOD_POTION), 10));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.BERSERKER_POTION), 8));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.PHOENIX_ELIXIR), 8));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.VOID_ESSENCE), 6));
        ANCIENT_DEBRIS.add(new LootEntry(r -> createCustomPotion(ModPotions.SOUL_POTION), 6));

        // =========================
        // REDSTONE
        // =========================
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8725, 16+ RANDOM.nextInt(17)), 30));
        // REDSTONE weights total 218. The ranged counts work as elsewhere: 16 + nextInt(17) is 16
        // to 32, and 2 + nextInt(3) is 2 to 4.
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8793, 2+ RANDOM.nextInt(3)), 15));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8857, 2+ RANDOM.nextInt(3)), 12));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8619, 2+ RANDOM.nextInt(3)), 12));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8249, 2), 10));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8105, 2), 8));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8537, 2), 8));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8357), 6));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8878), 6));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8239), 5));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8557, 2), 8));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8251, 2), 8));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8566), 5));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8230, 4), 8));
        // 8 to 16 here, and 4 to 8 on the next line.
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8620, 8+ RANDOM.nextInt(9)), 15));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8695, 4+ RANDOM.nextInt(5)), 10));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8601, 16), 10));
        REDSTONE.add(new LootEntry(r -> createCustomPotion(ModPotions.STORM_ELIXIR), 8));
        REDSTONE.add(new LootEntry(r -> createCustomPotion(ModPotions.CHRONO_POTION), 8));
        REDSTONE.add(new LootEntry(r -> createCustomPotion(ModPotions.TIME_WARP_POTION), 6));
        REDSTONE.add(new LootEntry(r -> createCustomPotion(ModPotions.FROZEN_AURA), 6));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8371), 5));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8403), 5));
        REDSTONE.add(new LootEntry(r -> new class_1799(class_1802.field_8102), 4));

    }

    /**
     * The opener item, an anonymous class_1792 subclass with default settings. It is a static
     * field so the tick handler can compare held stacks against it, and onInitialize registers
     * this same instance.
     */
    public static final class_1792 LUCKY_OPENER = new class_1792(new class_1792.class_1793()) {

        // Use handler. Every path returns class_1271.method_22427 with player.method_5998(hand),
        // whether loot was given, golems spawned, the block crumbled or nothing was hit.
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {

            // When world.field_9236 is true the method returns at once, before any random roll or
            // world change.
            if (world.field_9236) return class_1271.method_22427(player.method_5998(hand));
            // Asks method_5745 for a hit with 5.0 and 0.0F. Only a result of type
            // class_240.field_1332 leads anywhere; any other type falls through to the final
            // return with no effect.
            class_239 hit = player.method_5745(5.0, 0.0F, false);
            if (hit.method_17783() == class_239.class_240.field_1332) {
                // The type check above is what makes this cast to class_3965 hold. The position
                // and its block drive every later choice.
                class_2338 pos = ((class_3965) hit).method_17777();
                class_2248 b = world.method_8320(pos).method_26204();

                // These blocks summon mining golems instead of loot
                if (b == class_2246.field_10212 || b == class_2246.field_29027) {

                    // Nothing happens on this path unless the world is a class_3218. No pool,
                    // animation, spawn roll or book roll runs here.
                    if (world instanceof class_3218 serverWorld) {
                        // Three attempts. A null from method_5883 skips that attempt, so fewer
                        // than three may appear.
                        for (int i = 0; i < 3; i++) {
                            class_1439 golem = class_1299.field_6147.method_5883(serverWorld);
                            if (golem == null) continue;
                            // Each lands on an integer offset of -2 to +2 on x and z from the
                            // block and one above it: nextInt(5) = 0 gives -2, and 4 gives +2. Two
                            // golems can land on the same spot.
                            golem.method_5808(
                                    pos.method_10263() + RANDOM.nextInt(5) - 2,
                                    pos.method_10264() + 1,
                                    pos.method_10260() + RANDOM.nextInt(5) - 2, 0.0F, 0.0F
                            );
                            golem.method_5665(class_2561.method_43470("Mining Golem"));
                            serverWorld.method_8649(golem);
                            // Registration follows method_8649. The pit is made at the golem's own
                            // method_24515 position, which reflects the offset just applied.
                            MiningGolemHandler.addMiningGolem(golem);
                            MiningGolemHandler.createMiningPit(serverWorld, golem.method_24515());
                        }

                        // Runs once after all three attempts, on the opened block's position.
                        world.method_22352(pos, false);
                    }

                    return class_1271.method_22427(player.method_5998(hand));
                }

                // From here the block gets loot. Pools are compared by identity below, so
                // getPoolForBlock must return the list objects themselves.
                List<LootEntry> pool = getPoolForBlock(b);
                class_3218 openerLevel = (class_3218) world;

                // COMMON and WOOD blocks crumble half the time: animation, method_22352 on the
                // block and a message, but no spawn rolls, loot or books. The RANDOM call is made
                // only for these two pools, because && skips it otherwise.
                if ((pool == COMMON || pool == WOOD) && RANDOM.nextFloat() < 0.5f) {
                    BlockOpeningAnimationHandler.playOpenAnimation(openerLevel, pos, b, player);
                    world.method_22352(pos, false);
                    if (player instanceof class_3222 sp) {
                        // Only a class_3222 player gets the message; the block is handled the same
                        // either way.
                        sp.method_43496(class_2561.method_43470("§7The block crumbled... no luck this time."));
                    }
                    return class_1271.method_22427(player.method_5998(hand));
                }

                // The animation starts before the spawn rolls and the draw. The menu opening
                // further down waits on BlockOpeningAnimationHandler.
                BlockOpeningAnimationHandler.playOpenAnimation(openerLevel, pos, b, player);

                // Three independent rolls, each with its own block list and chance, so one opening
                // of a block on several lists can trigger more than one spawn.
                maybeSpawnLuckyHunter(openerLevel, pos, b, player);
                maybeSpawnWither(openerLevel, pos, b, player);
                maybeSpawnWarden(openerLevel, pos, b, player);


                // usedItems rejects a second stack of any item except field_8288, and usedGear
                // repeats that check for gear. Both live only for this opening.
                class_1277 inv = new class_1277(27);
                Set<class_1792> usedGear = new HashSet<>();
                Set<class_1792> usedItems = new HashSet<>();
                int lootCount;
                // Block checks come first, so field_22109 gets 8 to 10 rolls and field_38420 gets
                // 6 to 8; these are the only blocks mapped to ANCIENT_DEBRIS and LEGENDARY. The
                // rest go by pool: EPIC 5 to 7, RARE and REDSTONE 4 to 6, WOOD and UNCOMMON 3 to
                // 5.
                if (b == class_2246.field_22109) {
                    lootCount = 8 + RANDOM.nextInt(3);
                } else if (b == class_2246.field_38420) {
                    lootCount = 6 + RANDOM.nextInt(3);
                } else if (pool == EPIC) {
                    lootCount = 5 + RANDOM.nextInt(3);
                } else if (pool == RARE) {
                    lootCount = 4 + RANDOM.nextInt(3);
                } else if (pool == REDSTONE) {
                    lootCount = 4 + RANDOM.nextInt(3);
                } else if (pool == WOOD) {
                    lootCount = 3 + RANDOM.nextInt(3);
                } else if (pool == UNCOMMON) {
                    lootCount = 3 + RANDOM.nextInt(3);
                } else {
                    // Only COMMON is left for this branch, giving 2 to 4 rolls.
                    lootCount = 2 + RANDOM.nextInt(3);
                }
                // Summed once per opening. The total stays fixed because pool contents do not
                // change after the static block.
                int totalW = pool.stream().mapToInt(e -> e.weight).sum();

                // Each pass places exactly one stack. Rolls that land on an item already placed
                // are thrown away and retried by the inner while loop, which needs the pool to
                // hold at least lootCount distinct items.
                for (int i = 0; i < lootCount; i++) {
                    boolean placed = false;
                    while (!placed) {
                        // A roll in 0 to totalW - 1 lands on the first entry whose running weight
                        // total exceeds it.
                        int roll = RANDOM.nextInt(totalW);
                        int sum = 0;
                        for (LootEntry e : pool) {
                            sum += e.weight;
                            if (roll < sum) {
                                // The supplier runs before the duplicate check, so a rejected roll
                                // still builds a stack and may consume RANDOM calls.
                                class_1799 stack = e.supplier.apply(world.method_30349());
                                class_1792 item = stack.method_7909();
                                // break leaves the entry loop with placed still false, so the
                                // while loop draws a fresh roll.
                                if (item != class_1802.field_8288 && usedItems.contains(item)) break;
                                usedItems.add(item);
                                boolean isGear = isEnchantableGear(item);
                                if (isGear && usedGear.contains(item)) break;
                                if (isGear) usedGear.add(item);
                                // Gear whose supplier wrote no enchantments goes through
                                // applyTieredEnchants with its material tier before it is placed;
                                // a supplier's own enchantments and damage bonus stay as built.
                                if (isGear && stack.method_58657().method_57534().isEmpty()) applyTieredEnchants(stack, world.method_30349());
                                // Picks random slots until one is empty. An opening places at most
                                // 10 loot stacks and 2 books into the 27 slots requested from
                                // class_1277, so an empty slot remains.
                                int slot;
                                do {
                                    slot = RANDOM.nextInt(inv.method_5439());
                                } while (!inv.method_5438(slot).method_7960());
                                inv.method_5447(slot, stack);
                                // Marks success and leaves the entry loop, and the while test then
                                // ends the retry for this pass.
                                placed = true;
                                break;
                            }
                        }
                    }
                }

                // ======================
                // ENCHANTED BOOKS SYSTEM
                // ======================

                int bookCount = 0;

                // Book count: the first matching branch wins. The listed blocks always get 1 or 2
                // books, and so does field_38420 below; the pool-based chances apply only to other
                // blocks.
                if (b == class_2246.field_22109 ||
                        b == class_2246.field_22108 ||
                        b == class_2246.field_10201 ||
                        b == class_2246.field_10442 ||
                        b == class_2246.field_29029) {

                    bookCount = 1 + RANDOM.nextInt(2); // 1–2 books max
                    System.out.println("Books to give: " + bookCount);

                } else if (b == class_2246.field_38420) {
                    bookCount = 1 + RANDOM.nextInt(2);

                } else if (pool == LEGENDARY && RANDOM.nextFloat() < 0.75f) {
                    bookCount = 1 + RANDOM.nextInt(2);

                } else if (pool == EPIC && RANDOM.nextFloat() < 0.4f) {
                    // Among EPIC blocks, only field_10013 and field_29220 get here, since the rest
                    // are caught by the first branch. Each gets a 40% chance of 1 or 2 books.
                    bookCount = 1 + RANDOM.nextInt(2);

                } else if (pool == RARE && RANDOM.nextFloat() < 0.2f) {
                    // RARE blocks have a 20% chance of a single book.
                    bookCount = 1;

                } else if (pool == UNCOMMON && RANDOM.nextFloat() < 0.1f) {
                    // UNCOMMON blocks have a 10% chance of a single book.
                    bookCount = 1;

                } else if (pool == COMMON && RANDOM.nextFloat() < 0.05f) {
                    // COMMON and WOOD reach this step only after surviving the 50% crumble. So 5%
                    // here is 2.5% per use, and WOOD's 2% below is 1% per use.
                    bookCount = 1;

                } else if (pool == WOOD && RANDOM.nextFloat() < 0.02f) {
                    bookCount = 1;
                }

                System.out.println("Final Book Count = " + bookCount);

                // ======================
                // Inventory already has items here
                // ======================
                System.out.println("BOOK SYSTEM READY");

                // Books are added after the draw, so they take slots the loot left empty.
                if (bookCount > 0) {
                    System.out.println("Need to add " + bookCount + " books");

                    // Keyed on the display name string from method_7964, so two books with the
                    // same name never appear together even if their contents differ.
                    Set<String> usedBooks = new HashSet<>();

                    for (int i = 0; i < bookCount; i++) {

                        class_1799 book;
                        do {
                            // field_22109 and field_22108 take every book from
                            // getRandomLegendaryBook, whose nine names leave room for two distinct
                            // picks. Other blocks use getRandomBook's tier split.
                            if (b == class_2246.field_22109 || b == class_2246.field_22108) {
                                book = getRandomLegendaryBook(world.method_30349());
                            } else {
                                book = getRandomBook(world.method_30349());
                            }
                        } while (usedBooks.contains(book.method_7964().getString()));

                        // Recorded only after the do-while has found an unused name; each retry
                        // builds a new book stack.
                        usedBooks.add(book.method_7964().getString());

                        // Books go into the lowest-numbered empty slot, not a random one like the
                        // loot. If no slot were empty, the book would be dropped without notice.
                        for (int slot = 0; slot < inv.method_5439(); slot++) {
                            if (inv.method_5438(slot).method_7960()) {
                                inv.method_5447(slot, book);
                                break;
                            }
                        }
                    }
                }

                // The menu opens through the action given to runAfterOpening rather than at once,
                // so its timing is up to BlockOpeningAnimationHandler. The LuckyMenu factory
                // receives the filled inv and the opened position, and b.method_9518() supplies
                // the title.
                BlockOpeningAnimationHandler.runAfterOpening(
                        openerLevel,
                        () -> player.method_17355(
                                new class_747(
                                        (id, playerInventory, playerEntity) -> new LuckyMenu(
                                                id,
                                                playerInventory,
                                                inv,
                                                pos
                                        ),
                                        b.method_9518()
                                )
                        )
                );

            }
            return class_1271.method_22427(player.method_5998(hand));
        }
    };

    /**
     * Maps a block to a pool by identity checks in a fixed order. Any block not listed falls back
     * to COMMON, such as field_10213, which maybeSpawnWarden still accepts. field_10212 and
     * field_29027 are listed under UNCOMMON, but the use method handles them in its golem branch
     * before calling this.
     */
    private static List<LootEntry> getPoolForBlock(class_2248 b){
        if(b==class_2246.field_22109) return ANCIENT_DEBRIS;
        if(b==class_2246.field_38420) return LEGENDARY;
        if(b==class_2246.field_10442 || b==class_2246.field_29029 || b==class_2246.field_10013 || b==class_2246.field_29220 || b==class_2246.field_10201 || b==class_2246.field_22108) return EPIC;
        if(b==class_2246.field_10571 || b==class_2246.field_29026 || b==class_2246.field_10090 || b==class_2246.field_29028 || b==class_2246.field_23077 || b==class_2246.field_23880) return RARE;
        if(b==class_2246.field_10080 || b==class_2246.field_29030) return REDSTONE;
        if(b==class_2246.field_10431 || b==class_2246.field_10511 || b==class_2246.field_10037 || b==class_2246.field_10306 || b==class_2246.field_10533 || b==class_2246.field_10010 || b==class_2246.field_37545 || b==class_2246.field_42729 || b==class_2246.field_22118 || b==class_2246.field_22111) return WOOD;
        if(b==class_2246.field_10418 || b==class_2246.field_29219 || b==class_2246.field_27120 || b==class_2246.field_29221 || b==class_2246.field_10212 || b==class_2246.field_29027) return UNCOMMON;
        return COMMON;
    }

    /**
     * 20% spawn roll for field_10442, field_29029 and field_22109 only. The block check returns
     * before RANDOM is touched, so other blocks consume no roll here.
     */
    private static void maybeSpawnLuckyHunter(class_3218 level, class_2338 pos, class_2248 block, class_1657 player) {
        boolean canSpawn =
                block == class_2246.field_10442 ||
                        block == class_2246.field_29029 ||
                        block == class_2246.field_22109;
        if (!canSpawn) return;
        if (RANDOM.nextFloat() >= 0.20f) return;
        class_1308 hunter =
                class_1299.field_6117.method_5883(level);
        if (hunter == null) return;
        // Centred on the block with an extra integer offset of -2 to +2 (nextInt(5) = 4 gives x +
        // 2.5), one above it, with a random yaw of 0 to 360.
        hunter.method_5808(
                pos.method_10263() + 0.5 + RANDOM.nextInt(5) - 2.0,
                pos.method_10264() + 1,
                pos.method_10260() + 0.5 + RANDOM.nextInt(5) - 2.0,
                RANDOM.nextFloat() * 360f,
                0.0F
        );
        hunter.method_5665(class_2561.method_43470("§5§lLucky Hunter"));
        // method_5880(true) and method_5971() are applied before the entity is added to the world.
        hunter.method_5880(true);
        hunter.method_5971();
        // field_22109 equips field_22025 in slot field_6173; the other two blocks equip
        // field_8556.
        hunter.method_5673(
                class_1304.field_6173,
                new class_1799(
                        block == class_2246.field_22109
                                ? class_1802.field_22025
                                : class_1802.field_8556
                )
        );
        // Two class_1293 effects, each built with 900; their last arguments differ, 1 then 0.
        hunter.method_6092(
                new class_1293(
                        class_1294.field_5904,
                        900,
                        1
                )
        );
        hunter.method_6092(
                new class_1293(
                        class_1294.field_5907,
                        900,
                        0
                )
        );
        level.method_8649(hunter);
        // method_5980 is called with the player only after method_8649 has added the entity.
        hunter.method_5980(player);
        // Two particle bursts of 28 and 18 at slightly different heights above the entity,
        // followed by a sound at its block position.
        level.method_14199(
                class_2398.field_11203,
                hunter.method_23317(),
                hunter.method_23318() + 1.0,
                hunter.method_23321(),
                28,
                0.4,
                0.6,
                0.4,
                0.12
        );
        level.method_14199(
                class_2398.field_11205,
                hunter.method_23317(),
                hunter.method_23318() + 1.2,
                hunter.method_23321(),
                18,
                0.35,
                0.45,
                0.35,
                0.16
        );
        level.method_8396(
                null,
                hunter.method_24515(),
                class_3417.field_15174,
                class_3419.field_15251,
                1.0F,
                0.65F
        );
    }

    /**
     * Same three blocks as maybeSpawnLuckyHunter but an independent 5% roll. Both spawn together
     * about 1% of the time (0.20 × 0.05).
     */
    private static void maybeSpawnWither(class_3218 level, class_2338 pos, class_2248 block, class_1657 player) {
        boolean canSpawn =
                block == class_2246.field_10442 ||
                        block == class_2246.field_29029 ||
                        block == class_2246.field_22109;
        if (!canSpawn) return;
        if (RANDOM.nextFloat() >= 0.05f) return; // 5% chance
        class_1528 wither =
                class_1299.field_6119.method_5883(level);
        if (wither == null) return;
        // Placed at the block centre three blocks up, with no random offset.
        wither.method_5808(
                pos.method_10263() + 0.5,
                pos.method_10264() + 3,
                pos.method_10260() + 0.5,
                RANDOM.nextFloat() * 360f,
                0.0F
        );

        wither.method_5665(class_2561.method_43470("§4§lCursed Wither"));
        wither.method_5880(true);
        wither.method_5971();
        level.method_8649(wither);
        wither.method_5980(player);
        level.method_14199(
                class_2398.field_11236,
                wither.method_23317(),
                wither.method_23318() + 1.0,
                wither.method_23321(),
                5,
                0.5,
                0.5,
                0.5,
                0.1
        );
        level.method_8396(
                null,
                pos,
                class_3417.field_14792,
                class_3419.field_15251,
                1.0F,
                1.0F
        );
        // Unlike maybeSpawnLuckyHunter, this one also tells a class_3222 player in chat.
        if (player instanceof class_3222 sp) {
            sp.method_43496(class_2561.method_43470("§4§lA Cursed Wither has been unleashed!"));
        }
    }

    /**
     * 1.5% roll over 19 blocks, the widest list of the three spawn checks. COMMON blocks on the
     * list reach this only after surviving the crumble roll.
     */
    private static void maybeSpawnWarden(class_3218 level, class_2338 pos, class_2248 block, class_1657 player) {
        boolean isOre =
                block == class_2246.field_10418 ||
                        block == class_2246.field_29219 ||
                        block == class_2246.field_27120 ||
                        block == class_2246.field_29221 ||
                        block == class_2246.field_10571 ||
                        block == class_2246.field_29026 ||
                        block == class_2246.field_10090 ||
                        block == class_2246.field_29028 ||
                        block == class_2246.field_10080 ||
                        block == class_2246.field_29030 ||
                        block == class_2246.field_10442 ||
                        block == class_2246.field_29029 ||
                        block == class_2246.field_10013 ||
                        block == class_2246.field_29220 ||
                        block == class_2246.field_23077 ||
                        block == class_2246.field_23880 ||
                        block == class_2246.field_10213 ||
                        block == class_2246.field_22109 ||
                        block == class_2246.field_38420;
        if (!isOre) return;
        if (RANDOM.nextFloat() >= 0.015f) return; // 1.5% chance
        class_7260 warden =
                class_1299.field_38095.method_5883(level);
        if (warden == null) return;
        warden.method_5808(
                pos.method_10263() + 0.5,
                pos.method_10264() + 1,
                pos.method_10260() + 0.5,
                RANDOM.nextFloat() * 360f,
                0.0F
        );
        warden.method_5665(class_2561.method_43470("§2§lDeep Dark Warden"));
        warden.method_5880(true);
        warden.method_5971();
        level.method_8649(warden);
        warden.method_5980(player);
        // 20 particles at the entity, then a sound at the opened block with 1.0F and 0.7F, then a
        // chat line for a class_3222 player.
        level.method_14199(
                class_2398.field_38004,
                warden.method_23317(),
                warden.method_23318() + 1.0,
                warden.method_23321(),
                20,
                0.5,
                0.5,
                0.5,
                0.1
        );
        level.method_8396(
                null,
                pos,
                class_3417.field_38062,
                class_3419.field_15251,
                1.0F,
                0.7F
        );
        if (player instanceof class_3222 sp) {
            sp.method_43496(class_2561.method_43470("§2§l☠ A Warden emerges from the deep dark! ☠"));
        }
    }

    /**
     * Builds a class_1802.field_8598 stack holding INFERNO_EDGE at level 1 and a fixed styled
     * name. If the registry lookup finds no INFERNO_EDGE, ifPresent skips the add and the book
     * keeps its name with an empty enchantment set.
     */
    private static class_1799 createInfernoEdgeBook(class_5455 reg) {

        class_1799 book = new class_1799(class_1802.field_8598);

        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);

        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);

        lookup.method_46746(ModEnchantmentKeys.INFERNO_EDGE).ifPresent(h -> enchants.method_57547(h, 1));
        // The enchantment set is stored under class_9334.field_49643, separate from the name set
        // next under field_49631.
        book.method_57379(class_9334.field_49643, enchants.method_57549());

        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Inferno Edge I")
                        .method_27694(s -> s.method_36139(0xFF5500).method_10982(true))
        );
        return book;
    }

    /**
     * Same shape as createInfernoEdgeBook, with BLOOD_FRENZY and its own name and colour. The
     * methods down to createTimeStopBook repeat it with one key each. The random book pickers
     * below call EnchantBookHelper instead of these.
     */
    private static class_1799 createBloodFrenzyBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.BLOOD_FRENZY).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Blood Frenzy I")
                        .method_27694(s-> s.method_36139(0xCC0000).method_10982(true))
        );
        return book;
    }

    private static class_1799 createIronWillBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.IRON_WILL).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Iron Will I")
                        .method_27694(s-> s.method_36139(0xAAAAAA).method_10982(true))
        );
        return book;
    }

    private static class_1799 createLuckyStrikeBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.LUCKY_STRIKE).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Lucky Strike I")
                        .method_27694(s-> s.method_36139(0xFFFF00).method_10982(true))
        );
        return book;
    }

    private static class_1799 createPhoenixGuardBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.PHOENIX_GUARD).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Phoenix Guard I")
                        .method_27694(s-> s.method_36139(0xFF6600).method_10982(true))
        );
        return book;
    }

    private static class_1799 createShadowVeilBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.SHADOW_VEIL).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Shadow Veil I")
                        .method_27694(s-> s.method_36139(0x5500AA).method_10982(true))
        );
        return book;
    }

    private static class_1799 createSoulStrikeBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.SOUL_STRIKE).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Soul Strike I")
                        .method_27694(s-> s.method_36139(0xFF5500).method_10982(true))
        );
        return book;
    }

    private static class_1799 createVeinMinerBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.VEIN_MINER).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Vein Miner I")
                        .method_27694(s-> s.method_36139(0x00FF00).method_10982(true))
        );
        return book;
    }

    private static class_1799 createLifeStealBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.LIFE_STEAL).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Life Steal I")
                        .method_27694(s-> s.method_36139(0xFF1493).method_10982(true))
        );
        return book;
    }

    private static class_1799 createFrostBiteBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.FROST_BITE).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Frost Bite I")
                        .method_27694(s-> s.method_36139(0x55FFFF).method_10982(true))
        );
        return book;
    }

    private static class_1799 createFeatherKingBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.FEATHER_KING).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Feather King I")
                        .method_27694(s-> s.method_36139(0xFFFFFF).method_10982(true))
        );
        return book;
    }

    private static class_1799 createWindFuryBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.WIND_FURY).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Wind Fury I")
                        .method_27694(s-> s.method_36139(0x88FFAA).method_10982(true))
        );
        return book;
    }

    /**
     * Delegates to EnchantBookHelper.voidRendBook instead of building the stack here.
     */
    private static class_1799 createVoidRendBook(class_5455 reg) {
        return EnchantBookHelper.voidRendBook(reg);
    }

    private static class_1799 createThunderSlashBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.THUNDER_SLASH).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Thunder Slash I")
                        .method_27694(s-> s.method_36139(0xFFFF55).method_10982(true))
        );
        return book;
    }

    private static class_1799 createStormbringerBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.STORMBRINGER).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Stormbringer I")
                        .method_27694(s-> s.method_36139(0x00AAFF).method_10982(true))
        );
        return book;
    }

    private static class_1799 createEarthShatterBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.EARTH_SHATTER).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Earth Shatter I")
                        .method_27694(s-> s.method_36139(0x8B4513).method_10982(true))
        );
        return book;
    }

    private static class_1799 createDeathMarkBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.DEATH_MARK).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Death Mark I")
                        .method_27694(s-> s.method_36139(0xAA0000).method_10982(true))
        );
        return book;
    }

    private static class_1799 createTimeStopBook(class_5455 reg) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchants =
                new class_9304.class_9305(class_9304.field_49385);
        class_7225.class_7226<class_1887> lookup =
                reg.method_46762(class_7924.field_41265);
        lookup.method_46746(ModEnchantmentKeys.TIME_STOP).ifPresent(h -> enchants.method_57547(h, 1));
        book.method_57379(class_9334.field_49643, enchants.method_57549());
        book.method_57379(class_9334.field_49631,
                class_2561.method_43470("Time Stop I")
                        .method_27694(s-> s.method_36139(0xFFD700).method_10982(true))
        );
        return book;
    }

    /**
     * Each of the nine books has a 1 in 9 chance; nextInt(9) = 8 falls to default and gives
     * timeStopBook.
     */
    private static class_1799 getRandomLegendaryBook(class_5455 reg) {
        class_1799 book;
        switch (RANDOM.nextInt(9)) {
            case 0 -> book = EnchantBookHelper.voidRendBook(reg);
            case 1 -> book = EnchantBookHelper.thunderSlashBook(reg);
            case 2 -> book = EnchantBookHelper.stormbringerBook(reg);
            case 3 -> book = EnchantBookHelper.earthShatterBook(reg);
            case 4 -> book = EnchantBookHelper.deathMarkBook(reg);
            case 5 -> book = EnchantBookHelper.arrowStormBook(reg);
            case 6 -> book = EnchantBookHelper.dragonArrowBook(reg);
            case 7 -> book = EnchantBookHelper.frostShotBook(reg);
            default -> book = EnchantBookHelper.timeStopBook(reg);
        }
        return book;
    }

    /**
     * Three bow book picks, each 1 in 3; nextInt(3) = 2 hits default.
     */
    private static class_1799 getRandomBowBook(class_5455 reg) {
        class_1799 book;
        switch (RANDOM.nextInt(3)) {
            case 0 -> book = EnchantBookHelper.arrowStormBook(reg);
            case 1 -> book = EnchantBookHelper.frostShotBook(reg);
            default -> book = EnchantBookHelper.dragonArrowBook(reg);
        }
        return book;
    }

    /**
     * Ten picks, each 1 in 10. The three bow books appear here too, so a bow book can come from
     * any tier.
     */
    private static class_1799 getRandomEpicBook(class_5455 reg) {
        class_1799 book;
        switch (RANDOM.nextInt(10)) {
            case 0 -> book = EnchantBookHelper.bloodFrenzyBook(reg);
            case 1 -> book = EnchantBookHelper.soulStrikeBook(reg);
            case 2 -> book = EnchantBookHelper.phoenixGuardBook(reg);
            case 3 -> book = EnchantBookHelper.shadowVeilBook(reg);
            case 4 -> book = EnchantBookHelper.veinMinerBook(reg);
            case 5 -> book = EnchantBookHelper.lifeStealBook(reg);
            case 6 -> book = EnchantBookHelper.arrowStormBook(reg);
            case 7 -> book = EnchantBookHelper.frostShotBook(reg);
            case 8 -> book = EnchantBookHelper.dragonArrowBook(reg);
            default -> book = EnchantBookHelper.windFuryBook(reg);
        }
        return book;
    }

    /**
     * Tier split by a roll of 0 to 99: 0 to 79 is rare (80%), 80 to 97 epic (18%), and 98 to 99
     * legendary (2%). For example, a roll of 85 returns getRandomEpicBook.
     */
    private static class_1799 getRandomBook(class_5455 reg){
        int roll = RANDOM.nextInt(100);
        if(roll <80){
            return getRandomRareBook(reg);
        }else if(roll<98){
            return getRandomEpicBook(reg);
        }else{
            return getRandomLegendaryBook(reg);
        }
    }

    /**
     * Six picks, 1 in 6 each. frostShotBook is also in the epic and legendary picks, so the name
     * check in the book step is what stops it from appearing twice.
     */
    private static class_1799 getRandomRareBook(class_5455 reg){
        class_1799 book;
        switch (RANDOM.nextInt(6)){
            case 0 -> book = EnchantBookHelper.infernoEdgeBook(reg);
            case 1 -> book = EnchantBookHelper.ironWillBook(reg);
            case 2 -> book = EnchantBookHelper.luckyStrikeBook(reg);
            case 3 -> book = EnchantBookHelper.frostBiteBook(reg);
            case 4 -> book = EnchantBookHelper.frostShotBook(reg);
            default -> book = EnchantBookHelper.featherKingBook(reg);
        }
        return book;
    }

    /**
     * A class_1802.field_8574 stack whose field_49651 component holds class_1847.field_8963. It
     * takes the registry only so it can be passed as a LootEntry supplier.
     */
    private static class_1799 createPotionHealing(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8963));
        return p;
    }

    /**
     * Builds a stack of the potion's own ModItems item via getCustomItemForPotion. It then stores
     * the potion, wrapped as a class_7923.field_41179 entry by method_47983, in the field_49651
     * component.
     */
    public static class_1799 createCustomPotion(class_1842 potion) {

        class_1792 customItem = getCustomItemForPotion(potion);
        class_1799 p = new class_1799(customItem);

        p.method_57379(class_9334.field_49651,
                new class_1844(class_7923.field_41179.method_47983(potion)));

        return p;
    }

    /**
     * Identity checks over 14 ModPotions constants. Any other potion falls back to
     * class_1802.field_8574, the same item the plain potion factories use, so it then shares their
     * duplicate check.
     */
    private static class_1792 getCustomItemForPotion(class_1842 potion) {

        if (potion == ModPotions.INFERNO_POTION)
            return ModItems.INFERNO_POTION;

        else if (potion == ModPotions.BERSERKER_POTION)
            return ModItems.BERSERKER_POTION;

        else if (potion == ModPotions.DRAGON_BLOOD_POTION)
            return ModItems.DRAGON_BLOOD_POTION;

        else if (potion == ModPotions.TIME_WARP_POTION)
            return ModItems.TIME_WARP_POTION;

        else if (potion == ModPotions.GODS_POTION)
            return ModItems.GODS_POTION;

        else if (potion == ModPotions.PHOENIX_ELIXIR)
            return ModItems.PHOENIX_ELIXIR;

        else if (potion == ModPotions.VAMPIRE_BREW)
            return ModItems.VAMPIRE_BREW;

        else if (potion == ModPotions.VOID_ESSENCE)
            return ModItems.VOID_ESSENCE;

        else if (potion == ModPotions.STORM_ELIXIR)
            return ModItems.STORM_ELIXIR;

        else if (potion == ModPotions.FROZEN_AURA)
            return ModItems.FROZEN_AURA;

        else if (potion == ModPotions.DIVINE_ELIXIR)
            return ModItems.DIVINE_ELIXIR;

        else if (potion == ModPotions.IMMORTAL_ELIXIR)
            return ModItems.IMMORTAL_ELIXIR;

        else if (potion == ModPotions.SOUL_POTION)
            return ModItems.SOUL_POTION;

        else if (potion == ModPotions.CHRONO_POTION)
            return ModItems.CHRONO_POTION;

        return class_1802.field_8574;
    }

    /**
     * Builds field_8802 with field_9118 at 5 and field_9124 at 2. It then rolls custom keys
     * through addRandomCustomSwordEnchants and adds the +2.0 damage modifier after the
     * enchantments are stored.
     */
    private static class_1799 createRareDiamondSword(class_5455 reg) {
        class_1799 sword = new class_1799(class_1802.field_8802);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9118).ifPresent(e -> builder.method_57547(e, 5));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9124).ifPresent(e -> builder.method_57547(e, 2));
        addRandomCustomSwordEnchants(builder, reg);
        class_1890.method_57530(sword, builder.method_57549());
        addSwordDamageBoost(sword);
        return sword;
    }

    /**
     * Plain potion factories. Each builds class_1802.field_8574 with a different class_1847 entry
     * in field_49651, and takes the registry only to match LootEntry's supplier type.
     */
    private static class_1799 createStrengthPotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8978));
        return p;
    }

    private static class_1799 createRegenerationPotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8986));
        return p;
    }

    private static class_1799 createFireResistancePotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8987));
        return p;
    }

    private static class_1799 createInvisibilityPotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8997));
        return p;
    }

    private static class_1799 createSpeedPotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_9005));
        return p;
    }

    private static class_1799 createNightVisionPotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8968));
        return p;
    }

    private static class_1799 createSlowFallingPotion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8974));
        return p;
    }

    /**
     * Same item as the other plain potions, holding class_1847.field_8993, so the duplicate check
     * treats it as the same item.
     */
    private static class_1799 createStrength2Potion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8993));
        return p;
    }

    private static class_1799 createRegeneration2Potion(class_5455 reg) {
        class_1799 p = new class_1799(class_1802.field_8574);
        p.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8992));
        return p;
    }

    /**
     * field_22022 named with a literal § string, with five fixed vanilla enchantments (field_9118
     * 5, field_9124 2, field_9110 3, field_9119 3, field_9101 1). It gets no custom keys, then the
     * sword damage modifier.
     */
    private static class_1799 createInfernoEdge(class_5455 reg) {
        class_1799 sword = new class_1799(class_1802.field_22022);
        sword.method_57379(class_9334.field_49631,
                class_2561.method_43470("§c§lInferno Edge"));
        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9118)
                .ifPresent(e -> builder.method_57547(e, 5));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9124)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9110)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));


        class_1890.method_57530(sword, builder.method_57549());

        addSwordDamageBoost(sword);
        return sword;
    }

    /**
     * Like createEpicDiamondSword, but with field_9121 at 2 and field_9101 at 1 in place of
     * field_9110 and field_9119. It is followed by the same random custom roll and damage
     * modifier.
     */
    private static class_1799 createEpicDiamondSwordVariant(class_5455 reg) {
        class_1799 sword = new class_1799(class_1802.field_8802);
        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9118)
                .ifPresent(e -> builder.method_57547(e, 5));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9121)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9124)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));


        addRandomCustomSwordEnchants(builder, reg);
        class_1890.method_57530(sword, builder.method_57549());
        addSwordDamageBoost(sword);
        return sword;
    }

    /**
     * field_9131 at 4 and field_9119 at 3 always. field_9118 at 4 comes half the time and
     * field_9101 30% of the time, each from its own roll. It uses the sword custom roll but gets
     * no damage modifier.
     */
    private static class_1799 createEpicDiamondAxe(class_5455 reg) {
        class_1799 axe = new class_1799(class_1802.field_8556);
        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9131)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        if (RANDOM.nextFloat() < 0.5f) {
            reg.method_46762(class_7924.field_41265)
                    .method_46746(class_1893.field_9118)
                    .ifPresent(e -> builder.method_57547(e, 4));
        }

        if (RANDOM.nextFloat() < 0.3f) {
            reg.method_46762(class_7924.field_41265)
                    .method_46746(class_1893.field_9101)
                    .ifPresent(e -> builder.method_57547(e, 1));
        }

        addRandomCustomSwordEnchants(builder, reg);
        class_1890.method_57530(axe, builder.method_57549());
        return axe;
    }

    /**
     * field_9131 at 4 and field_9130 at 3, with no random parts.
     */
    private static class_1799 createRareDiamondPickaxe(class_5455 reg) {

        class_1799 pickaxe = new class_1799(class_1802.field_8377);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9131)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9130)
                .ifPresent(e -> builder.method_57547(e, 3));

        class_1890.method_57530(pickaxe, builder.method_57549());

        return pickaxe;
    }

    /**
     * Six vanilla enchantments, then addRandomCustomSwordEnchantsNetherite, whose odds are higher
     * than the diamond version, then the damage modifier.
     */
    private static class_1799 createLegendaryNetheriteSword(class_5455 reg) {

        class_1799 sword = new class_1799(class_1802.field_22022);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9121)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9118)
                .ifPresent(e -> builder.method_57547(e, 5));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9124)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9110)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));

        addRandomCustomSwordEnchantsNetherite(builder, reg);

        class_1890.method_57530(sword, builder.method_57549());

        addSwordDamageBoost(sword);

        return sword;
    }

    /**
     * field_9131 5, field_9130 3, field_9119 3 and field_9101 1. It gets no custom keys and no
     * damage modifier.
     */
    private static class_1799 createLegendaryNetheritePickaxe(class_5455 reg) {

        class_1799 pickaxe = new class_1799(class_1802.field_22024);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9131)
                .ifPresent(e -> builder.method_57547(e, 5));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9130)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));

        class_1890.method_57530(pickaxe, builder.method_57549());

        return pickaxe;
    }

    /**
     * Returns the item bare. The draw then runs it through applyTieredEnchants if it counts as
     * gear, so its enchantments are rolled by tier instead of fixed here.
     */
    private static class_1799 createLegendaryNetheriteAxe(class_5455 reg) {
        return new class_1799(class_1802.field_22025);
    }

    /**
     * Bare, like createLegendaryNetheriteAxe, and enchanted later by the draw's tier rules.
     */
    private static class_1799 createLegendaryNetheriteShovel(class_5455 reg) {
        return new class_1799(class_1802.field_22023);
    }

    /**
     * These four armor factories share field_9111 4 and field_9101 1. Chest, helmet and leggings
     * add field_9119 3, and the helmet also gets field_9127 3. The boots take field_9129 4 and
     * field_9128 3 instead of field_9119.
     */
    private static class_1799 createLegendaryNetheriteChestplate(class_5455 reg) {

        class_1799 chestplate = new class_1799(class_1802.field_22028);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9111)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));

        class_1890.method_57530(chestplate, builder.method_57549());

        return chestplate;
    }

    private static class_1799 createLegendaryNetheriteHelmet(class_5455 reg) {

        class_1799 helmet = new class_1799(class_1802.field_22027);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9111)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9127)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));

        class_1890.method_57530(helmet, builder.method_57549());

        return helmet;
    }

    private static class_1799 createLegendaryNetheriteLeggings(class_5455 reg) {

        class_1799 leggings = new class_1799(class_1802.field_22029);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9111)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));

        class_1890.method_57530(leggings, builder.method_57549());

        return leggings;
    }

    private static class_1799 createLegendaryNetheriteBoots(class_5455 reg) {

        class_1799 boots = new class_1799(class_1802.field_22030);

        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9111)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9129)
                .ifPresent(e -> builder.method_57547(e, 4));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9128)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9101)
                .ifPresent(e -> builder.method_57547(e, 1));

        class_1890.method_57530(boots, builder.method_57549());

        return boots;
    }

    /**
     * field_9118 5, field_9124 2, field_9110 3 and field_9119 3, then the 40%-gated custom roll
     * and the damage modifier.
     */
    private static class_1799 createEpicDiamondSword(class_5455 reg) {
        class_1799 sword = new class_1799(class_1802.field_8802);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9118).ifPresent(e -> builder.method_57547(e, 5));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9124).ifPresent(e -> builder.method_57547(e, 2));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9110).ifPresent(e -> builder.method_57547(e, 3));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        addRandomCustomSwordEnchants(builder, reg);
        class_1890.method_57530(sword, builder.method_57549());
        addSwordDamageBoost(sword);
        return sword;
    }

    /**
     * The same vanilla set as createLegendaryNetheriteSword minus field_9101, on field_8802. It
     * has no custom roll and no damage modifier.
     */
    private static class_1799 createEpicDiamondSwordGodRoll(class_5455 reg) {
        class_1799 sword = new class_1799(class_1802.field_8802);
        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9121)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9118)
                .ifPresent(e -> builder.method_57547(e, 5));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9124)
                .ifPresent(e -> builder.method_57547(e, 2));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9110)
                .ifPresent(e -> builder.method_57547(e, 3));

        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 3));

        class_1890.method_57530(sword, builder.method_57549());
        return sword;
    }

    /**
     * field_9131 5, field_9130 3, field_9119 3 and field_9101 1: the same set as
     * createLegendaryNetheritePickaxe, on field_8377.
     */
    private static class_1799 createEpicDiamondPickaxe(class_5455 reg) {
        class_1799 pickaxe = new class_1799(class_1802.field_8377);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9131).ifPresent(e -> builder.method_57547(e, 5));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9130).ifPresent(e -> builder.method_57547(e, 3));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9101).ifPresent(e -> builder.method_57547(e, 1));
        class_1890.method_57530(pickaxe, builder.method_57549());
        return pickaxe;
    }

    /**
     * The epic armor pieces carry field_9111 4 and field_9101 1. Chest, helmet and leggings add
     * field_9119 3, while the boots add field_9129 4 instead.
     */
    private static class_1799 createEpicDiamondChestplate(class_5455 reg) {
        class_1799 chestplate = new class_1799(class_1802.field_8058);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9101).ifPresent(e -> builder.method_57547(e, 1));
        class_1890.method_57530(chestplate, builder.method_57549());
        return chestplate;
    }

    private static class_1799 createEpicDiamondHelmet(class_5455 reg) {
        class_1799 helmet = new class_1799(class_1802.field_8805);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9101).ifPresent(e -> builder.method_57547(e, 1));
        class_1890.method_57530(helmet, builder.method_57549());
        return helmet;
    }

    private static class_1799 createEpicDiamondLeggings(class_5455 reg) {
        class_1799 leggings = new class_1799(class_1802.field_8348);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9101).ifPresent(e -> builder.method_57547(e, 1));
        class_1890.method_57530(leggings, builder.method_57549());
        return leggings;
    }

    private static class_1799 createEpicDiamondBoots(class_5455 reg) {
        class_1799 boots = new class_1799(class_1802.field_8285);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9129).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9101).ifPresent(e -> builder.method_57547(e, 1));
        class_1890.method_57530(boots, builder.method_57549());
        return boots;
    }

    /**
     * The rare armor pieces match the epic ones without field_9101, which is the only difference
     * between the two tiers.
     */
    private static class_1799 createRareDiamondChestplate(class_5455 reg) {
        class_1799 chestplate = new class_1799(class_1802.field_8058);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        class_1890.method_57530(chestplate, builder.method_57549());
        return chestplate;
    }

    private static class_1799 createRareDiamondHelmet(class_5455 reg) {
        class_1799 helmet = new class_1799(class_1802.field_8805);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        class_1890.method_57530(helmet, builder.method_57549());
        return helmet;
    }

    private static class_1799 createRareDiamondBoots(class_5455 reg) {
        class_1799 boots = new class_1799(class_1802.field_8285);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9129).ifPresent(e -> builder.method_57547(e, 4));
        class_1890.method_57530(boots, builder.method_57549());
        return boots;
    }

    private static class_1799 createRareDiamondLeggings(class_5455 reg) {
        class_1799 leggings = new class_1799(class_1802.field_8348);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9111).ifPresent(e -> builder.method_57547(e, 4));
        reg.method_46762(class_7924.field_41265).method_46746(class_1893.field_9119).ifPresent(e -> builder.method_57547(e, 3));
        class_1890.method_57530(leggings, builder.method_57549());
        return leggings;
    }

    /**
     * Builds field_22022 with the given name text styled by color and method_10982(true), plus a
     * single enchantment key at lvl. If the key is missing from the registry, the stack keeps only
     * its name.
     */
    private static class_1799 createOpSword(class_5455 reg, String name, int color, class_5321<class_1887> ench, int lvl) {
        class_1799 s = new class_1799(class_1802.field_22022);
        s.method_57379(class_9334.field_49631, class_2561.method_43470(name).method_27694(st -> st.method_36139(color).method_10982(true)));
        class_9304.class_9305 b = new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265).method_46746(ench).ifPresent(e -> b.method_57547(e, lvl));
        class_1890.method_57530(s, b.method_57549());
        return s;
    }

    /**
     * field_9118 2 and field_9119 1 always, and field_9124 1 on a 30% roll, then
     * addRandomCustomSwordEnchantsIron. It gets no damage modifier.
     */
    private static class_1799 createUncommonIronSword(class_5455 reg) {
        class_1799 sword = new class_1799(class_1802.field_8371);
        class_9304.class_9305 builder =
                new class_9304.class_9305(class_9304.field_49385);
        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9118)
                .ifPresent(e -> builder.method_57547(e, 2));
        reg.method_46762(class_7924.field_41265)
                .method_46746(class_1893.field_9119)
                .ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.3f) {
            reg.method_46762(class_7924.field_41265)
                    .method_46746(class_1893.field_9124)
                    .ifPresent(e -> builder.method_57547(e, 1));
        }
        addRandomCustomSwordEnchantsIron(builder, reg);
        class_1890.method_57530(sword, builder.method_57549());
        return sword;
    }

    /**
     * Rebuilds the modifier component. It reads field_49636 (field_49326 when absent) and copies
     * each existing entry into a new builder. It then appends a 2.0 modifier on field_23721 with
     * id MOD_ID:sword_bonus_damage, operation field_6328 and slot group field_49217, and stores
     * the result. Copying first keeps modifiers the stack already had.
     */
    private static void addSwordDamageBoost(class_1799 sword) {
        class_9285 existing = sword.method_57825(class_9334.field_49636, class_9285.field_49326);
        class_9285.class_9286 builder = class_9285.method_57480();
        for (class_9285.class_9287 e : existing.comp_2393()) {
            builder.method_57487(e.comp_2395(), e.comp_2396(), e.comp_2397());
        }
        builder.method_57487(
                class_5134.field_23721,
                new class_1322(
                        class_2960.method_60655(LuckyOpener.MOD_ID, "sword_bonus_damage"), 2.0, class_1322.class_1323.field_6328),
                class_9274.field_49217
        );
        sword.method_57379(class_9334.field_49636, builder.method_57486());
    }

    /**
     * Tier enchanting for bare gear from the draw. Wood and stone gear get the empty set. Other
     * gear gets vanilla enchantments by materialPower, then, when its tier is above 0 and it has a
     * custom pool, zero to three random custom keys or, on a 1-in-5000 roll, everything at full
     * strength.
     */
    private static void applyTieredEnchants(class_1799 stack, class_5455 reg) {
        class_1792 item = stack.method_7909();

        // Checked before isEnchantableGear, so matching gear is stamped with
        // class_9304.field_49385 and stops here with no random rolls.
        if (isWoodOrStoneGear(item)) {
            class_1890.method_57530(stack, class_9304.field_49385);
            return;
        }

        if (!isEnchantableGear(item)) return;

        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        int materialPower = materialPower(item);
        // The vanilla pass runs even for tier 0 items, which then leave at the next check with
        // vanilla levels only.
        addVanillaEnchants(builder, reg, item, materialPower, false);

        class_5321<class_1887>[] allowedEnchants = resolveCustomEnchantPool(item);

        // Tier 0 or an empty custom pool stores the vanilla set and stops, so such gear never gets
        // custom keys or the damage modifier.
        if (materialPower == 0 || allowedEnchants.length == 0) {
            class_1890.method_57530(stack, builder.method_57549());
            return;
        }

        // RANDOM.nextInt(5000) == 0 is a 0.02% chance, and a god item skips the count roll below.
        boolean godItem = RANDOM.nextInt(5000) == 0;
        int customCount = 0;

        if (!godItem) {
            // Tier 1: roll 0 to 34 gives none, 35 to 84 one, and 85 to 99 two. Higher tiers: 0 to
            // 24 gives none, 25 to 79 one, and 80 to 99 two or three with equal chance; for
            // example, roll 90 then nextInt(2) = 1 gives three.
            int roll = RANDOM.nextInt(100);
            if (materialPower == 1) {
                if (roll < 35) customCount = 0;
                else if (roll < 85) customCount = 1;
                else customCount = 2;
            } else {
                if (roll < 25) customCount = 0;
                else if (roll < 80) customCount = 1;
                else customCount = 2 + RANDOM.nextInt(2);
            }
        }

        // The god path reruns the vanilla pass with full set, which uses the top levels and takes
        // every optional chance. It then adds every key in the custom pool at customLevel.
        if (godItem) {
            addVanillaEnchants(builder, reg, item, materialPower, true);
            addAllCustomEnchants(builder, reg, allowedEnchants, customLevel(materialPower));
        } else if (customCount > 0) {
            addRandomCustomEnchants(builder, reg, allowedEnchants, customCount, customLevel(materialPower));
        }

        class_1890.method_57530(stack, builder.method_57549());
        // Only class_1829 items gain the +2.0 damage modifier, and only after the enchantments are
        // stored.
        if (item instanceof class_1829) {
            addSwordDamageBoost(stack);
        }
    }

    /**
     * A class_1831 is judged by its material alone (field_8922 or field_8927). The item list below
     * is reached only by items that are not class_1831.
     */
    private static boolean isWoodOrStoneGear(class_1792 item) {
        if (item instanceof class_1831 tool) {
            return tool.method_8022() == class_1834.field_8922 || tool.method_8022() == class_1834.field_8927;
        }

        return item == class_1802.field_8091 || item == class_1802.field_8647 ||
                item == class_1802.field_8406 || item == class_1802.field_8876 ||
                item == class_1802.field_8167 || item == class_1802.field_8528 ||
                item == class_1802.field_8387 || item == class_1802.field_8062 ||
                item == class_1802.field_8776 || item == class_1802.field_8431;
    }

    /**
     * Decides both whether the draw treats a stack as gear and whether applyTieredEnchants
     * enchants it, using six class checks plus three named items.
     */
    private static boolean isEnchantableGear(class_1792 item) {
        return item instanceof class_1829 ||
                item instanceof class_1743 ||
                item instanceof class_1810 ||
                item instanceof class_1821 ||
                item instanceof class_1794 ||
                item instanceof class_1738 ||
                item == class_1802.field_8102 ||
                item == class_1802.field_8399 ||
                item == class_1802.field_8547;
    }

    /**
     * Returns tier 3, 2 or 1 for tools by class_1834 material and for four armor items each, and 2
     * for field_8102. Anything else is 0, which vanillaLevel turns into reduced levels and
     * applyTieredEnchants treats as no custom keys.
     */
    private static int materialPower(class_1792 item) {
        if (item instanceof class_1831 tool) {
            if (tool.method_8022() == class_1834.field_22033) return 3;
            if (tool.method_8022() == class_1834.field_8930) return 2;
            if (tool.method_8022() == class_1834.field_8923) return 1;
        }

        if (item == class_1802.field_22027 || item == class_1802.field_22028 ||
                item == class_1802.field_22029 || item == class_1802.field_22030) return 3;

        if (item == class_1802.field_8805 || item == class_1802.field_8058 ||
                item == class_1802.field_8348 || item == class_1802.field_8285) return 2;

        if (item == class_1802.field_8743 || item == class_1802.field_8523 ||
                item == class_1802.field_8396 || item == class_1802.field_8660) return 1;

        if (item == class_1802.field_8102) return 2;

        return 0;
    }

    /**
     * Writes each item kind's vanilla enchantments through setEnchant; the checks run in order and
     * the first match wins. With full set, the main enchantment uses its top level and every
     * optional roll is taken without calling RANDOM, because full short-circuits the ||.
     */
    private static void addVanillaEnchants(class_9304.class_9305 builder,
                                           class_5455 reg,
                                           class_1792 item,
                                           int materialPower,
                                           boolean full) {

        if (item instanceof class_1829) {
            // At tier 2 this gives field_9118 4, field_9124 1, field_9110 2, field_9119 2 and
            // field_9101 1. Tier 3 raises these to 5, 2, 3, 3 and 1.
            setEnchant(builder, reg, class_1893.field_9118, full ? 5 : vanillaLevel(materialPower, 2, 4, 5));
            setEnchant(builder, reg, class_1893.field_9124, materialPower >= 3 ? 2 : 1);
            setEnchant(builder, reg, class_1893.field_9110, materialPower >= 3 ? 3 : (materialPower >= 2 ? 2 : 1));
            setEnchant(builder, reg, class_1893.field_9119, vanillaLevel(materialPower, 1, 2, 3));
            setEnchant(builder, reg, class_1893.field_9101, 1);
        } else if (item instanceof class_1810) {
            setEnchant(builder, reg, class_1893.field_9131, full ? 5 : vanillaLevel(materialPower, 2, 4, 5));
            setEnchant(builder, reg, class_1893.field_9119, vanillaLevel(materialPower, 1, 2, 3));
            setEnchant(builder, reg, class_1893.field_9130, materialPower >= 3 ? 3 : (materialPower >= 2 ? 2 : 1));
            setEnchant(builder, reg, class_1893.field_9101, 1);
        } else if (item instanceof class_1743) {
            // class_1743 gets field_9118 as well as the mining set, at the same levels as the
            // sword's field_9118.
            setEnchant(builder, reg, class_1893.field_9131, full ? 5 : vanillaLevel(materialPower, 2, 4, 5));
            setEnchant(builder, reg, class_1893.field_9119, vanillaLevel(materialPower, 1, 2, 3));
            setEnchant(builder, reg, class_1893.field_9118, full ? 5 : vanillaLevel(materialPower, 2, 4, 5));
            setEnchant(builder, reg, class_1893.field_9101, 1);
        } else if (item instanceof class_1821 || item instanceof class_1794) {
            setEnchant(builder, reg, class_1893.field_9131, full ? 5 : vanillaLevel(materialPower, 2, 4, 5));
            setEnchant(builder, reg, class_1893.field_9119, vanillaLevel(materialPower, 1, 2, 3));
            setEnchant(builder, reg, class_1893.field_9130, materialPower >= 3 ? 3 : (materialPower >= 2 ? 2 : 1));
            setEnchant(builder, reg, class_1893.field_9101, 1);
        } else if (item instanceof class_1738) {
            // Armor gets field_9111 at 1, 3 or 4 by tier (at least 1 at tier 0), plus field_9119,
            // field_9097 and field_9101. Helmets and boots are recognised by item lists, not by
            // class.
            setEnchant(builder, reg, class_1893.field_9111, full ? 4 : vanillaLevel(materialPower, 1, 3, 4));
            setEnchant(builder, reg, class_1893.field_9119, vanillaLevel(materialPower, 1, 2, 3));
            setEnchant(builder, reg, class_1893.field_9097, materialPower >= 3 ? 3 : (materialPower >= 2 ? 2 : 1));
            setEnchant(builder, reg, class_1893.field_9101, 1);

            if (isHelmet(item)) {
                setEnchant(builder, reg, class_1893.field_9127, materialPower >= 3 ? 3 : (materialPower >= 2 ? 2 : 1));
                setEnchant(builder, reg, class_1893.field_9105, 1);
            }

            if (isBoots(item)) {
                // Boots get field_9129 at 4 from tier 2 up and 2 below. field_9128 follows the
                // usual steps of 1, 2 and 3.
                setEnchant(builder, reg, class_1893.field_9129, materialPower >= 2 ? 4 : 2);
                setEnchant(builder, reg, class_1893.field_9128, materialPower >= 3 ? 3 : (materialPower >= 2 ? 2 : 1));
            }
        } else if (item == class_1802.field_8102) {
            // field_8102 gets field_9103 at 3 (5 when full), plus three independent chances of
            // 45%, 25% and 15% for extra keys.
            setEnchant(builder, reg, class_1893.field_9103, full ? 5 : 3);

            if (full || RANDOM.nextFloat() < 0.45f) setEnchant(builder, reg, class_1893.field_9119, 2);
            if (full || RANDOM.nextFloat() < 0.25f) setEnchant(builder, reg, class_1893.field_9126, 1);
            if (full || RANDOM.nextFloat() < 0.15f) setEnchant(builder, reg, class_1893.field_9125, 1);
        } else if (item == class_1802.field_8399) {
            // For field_8399, field_9101 needs materialPower 2 or more as well as its 15% roll.
            setEnchant(builder, reg, class_1893.field_9098, full ? 3 : 2);

            if (full || RANDOM.nextFloat() < 0.4f) setEnchant(builder, reg, class_1893.field_9119, 2);
            if (materialPower >= 2 && (full || RANDOM.nextFloat() < 0.15f)) setEnchant(builder, reg, class_1893.field_9101, 1);
        } else if (item == class_1802.field_8547) {
            // field_8547 gets field_9106 at 3 (5 when full), with 45% and 25% chances for two
            // extra keys.
            setEnchant(builder, reg, class_1893.field_9106, full ? 5 : 3);

            if (full || RANDOM.nextFloat() < 0.45f) setEnchant(builder, reg, class_1893.field_9119, 2);
            if (full || RANDOM.nextFloat() < 0.25f) setEnchant(builder, reg, class_1893.field_9120, 3);
        }
    }

    /**
     * Six items each. isBoots and isChestArmor below follow the same form and also decide which
     * custom keys armor may get.
     */
    private static boolean isHelmet(class_1792 item) {
        return item == class_1802.field_8267 || item == class_1802.field_8283 ||
                item == class_1802.field_8743 || item == class_1802.field_8862 ||
                item == class_1802.field_8805 || item == class_1802.field_22027;
    }

    private static boolean isBoots(class_1792 item) {
        return item == class_1802.field_8370 || item == class_1802.field_8313 ||
                item == class_1802.field_8660 || item == class_1802.field_8753 ||
                item == class_1802.field_8285 || item == class_1802.field_22030;
    }

    private static boolean isChestArmor(class_1792 item) {
        return item == class_1802.field_8577 || item == class_1802.field_8873 ||
                item == class_1802.field_8523 || item == class_1802.field_8678 ||
                item == class_1802.field_8058 || item == class_1802.field_22028;
    }

    /**
     * Picks the level for the tier. Tier 0 gets one below the iron level but never less than 1, so
     * vanillaLevel(0, 2, 4, 5) = 1 and vanillaLevel(0, 1, 3, 4) = 1.
     */
    private static int vanillaLevel(int materialPower, int iron, int diamond, int netherite) {
        if (materialPower >= 3) return netherite;
        if (materialPower == 2) return diamond;
        if (materialPower == 1) return iron;
        return Math.max(1, iron - 1);
    }

    /**
     * Tier-scaled probability in the same shape as vanillaLevel. Tier 0 gets half the iron value,
     * so chance(0, 0.3f, 0.5f, 0.7f) = 0.15f.
     */
    private static float chance(int materialPower, float iron, float diamond, float netherite) {
        if (materialPower >= 3) return netherite;
        if (materialPower == 2) return diamond;
        if (materialPower == 1) return iron;
        return iron * 0.5f;
    }

    /**
     * 3 for tier 3 and up, 2 for tier 2, and 1 otherwise, including tier 0.
     */
    private static int customLevel(int materialPower) {
        if (materialPower >= 3) return 3;
        if (materialPower == 2) return 2;
        return 1;
    }

    /**
     * Looks the key up through field_41265 and adds it at level only when found. A missing key is
     * skipped without error, so gear can come out with fewer enchantments than listed.
     */
    private static void setEnchant(class_9304.class_9305 builder,
                                   class_5455 reg,
                                   class_5321<class_1887> enchantment,
                                   int level) {
        reg.method_46762(class_7924.field_41265)
                .method_46746(enchantment)
                .ifPresent(e -> builder.method_57547(e, level));
    }

    /**
     * Shuffles a copy of the pool and takes the first count entries, so no key repeats. A count
     * above the pool size is capped: a helmet's one-key pool with count 2 yields only IRON_WILL.
     * The source array is left as it was.
     */
    private static void addRandomCustomEnchants(class_9304.class_9305 builder,
                                                class_5455 reg,
                                                class_5321<class_1887>[] pool,
                                                int count,
                                                int level) {
        List<class_5321<class_1887>> choices = new ArrayList<>(Arrays.asList(pool));
        Collections.shuffle(choices, RANDOM);

        for (int i = 0; i < Math.min(count, choices.size()); i++) {
            class_5321<class_1887> enchantment = choices.get(i);
            setEnchant(builder, reg, enchantment, level);
        }
    }

    /**
     * Adds every key in the pool at the same level; applyTieredEnchants calls it only on the
     * 1-in-5000 path.
     */
    private static void addAllCustomEnchants(class_9304.class_9305 builder,
                                             class_5455 reg,
                                             class_5321<class_1887>[] pool,
                                             int level) {
        for (class_5321<class_1887> enchantment : pool) {
            setEnchant(builder, reg, enchantment, level);
        }
    }

    /**
     * Custom keys allowed per item kind: 11 for class_1829, 3 for field_8102, and 2 for the four
     * mining tool classes. class_1738 gets IRON_WILL, plus PHOENIX_GUARD on chest pieces or
     * FEATHER_KING and SHADOW_VEIL on boots. An empty array makes applyTieredEnchants stop after
     * the vanilla pass.
     */
    @SuppressWarnings("unchecked")
    private static class_5321<class_1887>[] resolveCustomEnchantPool(class_1792 item) {
        if (item instanceof class_1829) {
            return new class_5321[]{
                    ModEnchantmentKeys.INFERNO_EDGE,
                    ModEnchantmentKeys.BLOOD_FRENZY,
                    ModEnchantmentKeys.SOUL_STRIKE,
                    ModEnchantmentKeys.THUNDER_SLASH,
                    ModEnchantmentKeys.VOID_REND,
                    ModEnchantmentKeys.STORMBRINGER,
                    ModEnchantmentKeys.LIFE_STEAL,
                    ModEnchantmentKeys.TIME_STOP,
                    ModEnchantmentKeys.FROST_BITE,
                    ModEnchantmentKeys.DEATH_MARK,
                    ModEnchantmentKeys.WIND_FURY
            };
        }

        if (item == class_1802.field_8102) {
            return new class_5321[]{
                    ModEnchantmentKeys.ARROW_STORM,
                    ModEnchantmentKeys.FROST_SHOT,
                    ModEnchantmentKeys.DRAGON_ARROW
            };
        }

        if (item instanceof class_1810 || item instanceof class_1743 || item instanceof class_1821 || item instanceof class_1794) {
            return new class_5321[]{
                    ModEnchantmentKeys.VEIN_MINER,
                    ModEnchantmentKeys.LUCKY_STRIKE
            };
        }

        if (item instanceof class_1738) {
            List<class_5321<class_1887>> armorEnchants = new ArrayList<>();
            armorEnchants.add(ModEnchantmentKeys.IRON_WILL);

            if (isChestArmor(item)) {
                armorEnchants.add(ModEnchantmentKeys.PHOENIX_GUARD);
            }

            if (isBoots(item)) {
                armorEnchants.add(ModEnchantmentKeys.FEATHER_KING);
                armorEnchants.add(ModEnchantmentKeys.SHADOW_VEIL);
            }

            return armorEnchants.toArray(new class_5321[0]);
        }

        return new class_5321[0];
    }

    /**
     * Returns early 60% of the time. Otherwise each of 11 keys gets its own roll at level 1, so
     * INFERNO_EDGE lands with chance 0.4 × 0.15 = 6%. LUCKY_STRIKE is rolled here even though the
     * sword pool in resolveCustomEnchantPool lacks it.
     */
    private static void addRandomCustomSwordEnchants(class_9304.class_9305 builder, class_5455 reg) {
        if (RANDOM.nextFloat() < 0.6f) return;
        class_7225.class_7226<class_1887> enchRegistry = reg.method_46762(class_7924.field_41265);
        if (RANDOM.nextFloat() < 0.15f) enchRegistry.method_46746(ModEnchantmentKeys.INFERNO_EDGE).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.15f) enchRegistry.method_46746(ModEnchantmentKeys.BLOOD_FRENZY).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.12f) enchRegistry.method_46746(ModEnchantmentKeys.SOUL_STRIKE).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.10f) enchRegistry.method_46746(ModEnchantmentKeys.THUNDER_SLASH).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.08f) enchRegistry.method_46746(ModEnchantmentKeys.VOID_REND).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.08f) enchRegistry.method_46746(ModEnchantmentKeys.LUCKY_STRIKE).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.05f) enchRegistry.method_46746(ModEnchantmentKeys.STORMBRINGER).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.05f) enchRegistry.method_46746(ModEnchantmentKeys.LIFE_STEAL).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.03f) enchRegistry.method_46746(ModEnchantmentKeys.DEATH_MARK).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.03f) enchRegistry.method_46746(ModEnchantmentKeys.WIND_FURY).ifPresent(e -> builder.method_57547(e, 1));
        if (RANDOM.nextFloat() < 0.02f) enchRegistry.method_46746(ModEnchantmentKeys.TIME_STOP).ifPresent(e -> builder.method_57547(e, 1));

        // A 1-in-1000 roll, inside the 40% that passed the first check, adds all 11 keys at level
        // 1.
        if (RANDOM.nextInt(1000) == 0) {
            enchRegistry.method_46746(ModEnchantmentKeys.INFERNO_EDGE).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.BLOOD_FRENZY).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.SOUL_STRIKE).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.THUNDER_SLASH).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.VOID_REND).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.LUCKY_STRIKE).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.STORMBRINGER).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.LIFE_STEAL).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.DEATH_MARK).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.WIND_FURY).ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.TIME_STOP).ifPresent(e -> builder.method_57547(e, 1));
        }
    }

    /**
     * Passes only 10% of the time, then gives INFERNO_EDGE and LUCKY_STRIKE 5% each, so either one
     * appears on 0.5% of calls.
     */
    private static void addRandomCustomSwordEnchantsIron(class_9304.class_9305 builder,
                                                         class_5455 reg) {

        if (RANDOM.nextFloat() < 0.9f) return;

        class_7225.class_7226<class_1887> enchRegistry =
                reg.method_46762(class_7924.field_41265);

        if (RANDOM.nextFloat() < 0.05f)
            enchRegistry.method_46746(ModEnchantmentKeys.INFERNO_EDGE)
                    .ifPresent(e -> builder.method_57547(e, 1));

        if (RANDOM.nextFloat() < 0.05f)
            enchRegistry.method_46746(ModEnchantmentKeys.LUCKY_STRIKE)
                    .ifPresent(e -> builder.method_57547(e, 1));
    }

    /**
     * Passes 80% of the time. INFERNO_EDGE then lands 30% of the time, or 24% overall, and the
     * final 1-in-250 roll adds TIME_STOP and DEATH_MARK together.
     */
    private static void addRandomCustomSwordEnchantsNetherite(class_9304.class_9305 builder,
                                                              class_5455 reg) {

        if (RANDOM.nextFloat() < 0.2f) return;

        class_7225.class_7226<class_1887> enchRegistry =
                reg.method_46762(class_7924.field_41265);

        if (RANDOM.nextFloat() < 0.3f)
            enchRegistry.method_46746(ModEnchantmentKeys.INFERNO_EDGE)
                    .ifPresent(e -> builder.method_57547(e, 1));

        if (RANDOM.nextFloat() < 0.3f)
            enchRegistry.method_46746(ModEnchantmentKeys.BLOOD_FRENZY)
                    .ifPresent(e -> builder.method_57547(e, 1));

        if (RANDOM.nextFloat() < 0.25f)
            enchRegistry.method_46746(ModEnchantmentKeys.SOUL_STRIKE)
                    .ifPresent(e -> builder.method_57547(e, 1));

        if (RANDOM.nextFloat() < 0.20f)
            enchRegistry.method_46746(ModEnchantmentKeys.THUNDER_SLASH)
                    .ifPresent(e -> builder.method_57547(e, 1));

        if (RANDOM.nextFloat() < 0.15f)
            enchRegistry.method_46746(ModEnchantmentKeys.VOID_REND)
                    .ifPresent(e -> builder.method_57547(e, 1));

        if (RANDOM.nextInt(250) == 0) {
            enchRegistry.method_46746(ModEnchantmentKeys.TIME_STOP)
                    .ifPresent(e -> builder.method_57547(e, 1));
            enchRegistry.method_46746(ModEnchantmentKeys.DEATH_MARK)
                    .ifPresent(e -> builder.method_57547(e, 1));
        }
    }

    /**
     * Registers the mod's items, potions, tab, enchantments and handlers in the order listed, then
     * the opener item and the tick listener. LUCKY_OPENER already exists as a static field; this
     * call only registers it under MOD_ID:lucky_opener.
     */
    @Override
    public void onInitialize() {
        System.out.println("######## MOD STARTED ########");
        // ModItems and ModPotions are registered first. createCustomPotion reads both whenever a
        // pool supplier for a custom potion runs.
        ModItems.register();
        ModPotions.register();
        LuckyOpenerCreativeTab.register();
        BlockOpeningAnimationHandler.register();
        VampireBrewHandler.register();
        VoidEssenceHandler.register();
        ModEnchantments.register();
        InfernoEdgeHandler.register();
        BloodFrenzyHandler.register();
        SoulStrikeHandler.register();
        IronWillHandler.register();
        ThunderSlashHandler.register();
        ShadowVeilHandler.register();
        VoidRendHandler.register();
        LuckyStrikeHandler.register();
        VeinMinerHandler.register();
        PhoenixGuardHandler.register();
        StormbringerHandler.register();
        LifeStealHandler.register();
        EarthShatterHandler.register();
        TimeStopHandler.register();
        FrostBiteHandler.register();
        DeathMarkHandler.register();
        WindFuryHandler.register();
        BowEnchantHandler.register();
        FeatherKingHandler.register();
        StormElixirHandler.register();
        FrozenAuraHandler.register();
        DivineElixirHandler.register();
        ImmortalElixirHandler.register();
        SoulPotionHandler.register();
        ChronoPotionHandler.register();
        PotionParticleHandler.register();
        MiningGolemHandler.register();



        // Registers the very instance held in LUCKY_OPENER in class_7923.field_41178, the same
        // object the tick handler compares against with method_31574.
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(MOD_ID, "lucky_opener"),
                LUCKY_OPENER
        );

        // Grants the advancement to anyone carrying the opener
        ServerTickEvents.END_SERVER_TICK.register((server) -> {
            // Runs at the end of every server tick for every player from
            // method_3760().method_14571(), so the inventory scans grow with player count. Each
            // scan stops at the first matching slot.
            for (class_3222 sp :
                    server.method_3760().method_14571()) {
                boolean hasIt = false;
                for (int s = 0; s < sp.method_31548().method_5439(); s++) {
                    if (sp.method_31548().method_5438(s).method_31574(LUCKY_OPENER)) {
                        hasIt = true;
                        break;
                    }
                }
                if (hasIt) {
                    // The id is rebuilt each tick. When method_12896 gives null, the grant is
                    // skipped and the player is checked again on the next tick.
                    class_2960 advId = class_2960.method_60655(MOD_ID, "get_lucky_opener");
                    class_8779 adv =
                            server.method_3851().method_12896(advId);
                    if (adv != null) {
                        class_167 progress = sp.method_14236().method_12882(adv);
                        // Only progress not yet marked done by method_740 is touched. Each
                        // criterion from method_731 is then awarded through method_12878, so later
                        // ticks skip the loop once the advancement is done.
                        if (!progress.method_740()) {
                            for (String criterion : progress.method_731()) {
                                sp.method_14236().method_12878(adv, criterion);
                            }
                        }
                    }
                }
            }
        });

        System.out.println("######## LUCKY OPENER REGISTERED ########");
    }
}
