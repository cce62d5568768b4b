/*
 * Declares 21 registry keys for enchantments under the "lucky-opener" namespace. Each key pairs
 * the field_41265 registry key with an identifier built from that namespace and a snake_case path.
 * The keys are only identifiers. EnchantBookHelper resolves them against a registry view when it
 * creates a book, and LuckyOpenerClient.getUsableTarget compares the same path strings when it
 * reads enchantment ids off a book. The constants are built once during class initialization and
 * are final.
 */
package com.cylelio.luckyopener.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Holds RegistryKey references for all Lucky Opener enchantments.
 */
public class ModEnchantmentKeys {

    /**
     * A key resolves only if an entry with exactly this namespace and path is registered;
     * otherwise EnchantBookHelper.createBook returns field_8037 for it. Renaming a path here also
     * needs the matching case changed in getUsableTarget, because the client matches on the path
     * alone.
     */
    public static final class_5321<class_1887> INFERNO_EDGE   = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "inferno_edge"));
    public static final class_5321<class_1887> SOUL_STRIKE    = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "soul_strike"));
    public static final class_5321<class_1887> BLOOD_FRENZY   = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "blood_frenzy"));
    public static final class_5321<class_1887> DEATH_MARK     = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "death_mark"));
    public static final class_5321<class_1887> EARTH_SHATTER  = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "earth_shatter"));
    public static final class_5321<class_1887> FEATHER_KING   = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "feather_king"));
    public static final class_5321<class_1887> FROST_BITE     = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "frost_bite"));
    public static final class_5321<class_1887> IRON_WILL      = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "iron_will"));
    public static final class_5321<class_1887> LIFE_STEAL     = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "life_steal"));
    public static final class_5321<class_1887> LUCKY_STRIKE   = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "lucky_strike"));
    public static final class_5321<class_1887> PHOENIX_GUARD  = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "phoenix_guard"));
    public static final class_5321<class_1887> SHADOW_VEIL    = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "shadow_veil"));
    public static final class_5321<class_1887> STORMBRINGER   = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "stormbringer"));
    public static final class_5321<class_1887> THUNDER_SLASH  = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "thunder_slash"));
    public static final class_5321<class_1887> TIME_STOP      = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "time_stop"));
    public static final class_5321<class_1887> VEIN_MINER     = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "vein_miner"));
    public static final class_5321<class_1887> VOID_REND      = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "void_rend"));
    public static final class_5321<class_1887> WIND_FURY      = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "wind_fury"));
    /**
     * The three bow keys follow the same pattern, and their paths map to "Bows" in
     * getUsableTarget.
     */
    public static final class_5321<class_1887> ARROW_STORM    = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "arrow_storm"));
    public static final class_5321<class_1887> FROST_SHOT     = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "frost_shot"));
    public static final class_5321<class_1887> DRAGON_ARROW   = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", "dragon_arrow"));

}
