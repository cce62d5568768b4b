/*
 * Registers a client tooltip callback through Fabric's ItemTooltipCallback, which edits the live
 * tooltip line list in three fixed steps. For the mod's potion items it inserts one line per
 * effect (name, level numeral, m:ss duration) below the first line, or a gray "No effects" line.
 * Then, for every item, it rewrites each line whose text contains a listed keyword as a
 * single-colored literal. Finally, for stacks of the field_8598 item, it appends a "Usable on"
 * line for each enchantment whose id path getUsableTarget knows.
 */
package com.cylelio.luckyopener.client;

import com.cylelio.luckyopener.item.ModItems;

import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class LuckyOpenerClient implements ClientModInitializer {

    /**
     * Membership is checked against the item of the stack, so every stack of these items qualifies
     * whatever its data. Set.of throws on duplicate entries, so class initialization fails if an
     * item is listed twice.
     */
    private static final Set<class_1792> CUSTOM_POTION_ITEMS = Set.of(
            ModItems.INFERNO_POTION,
            ModItems.BERSERKER_POTION,
            ModItems.DRAGON_BLOOD_POTION,
            ModItems.TIME_WARP_POTION,
            ModItems.GODS_POTION,
            ModItems.PHOENIX_ELIXIR,
            ModItems.VAMPIRE_BREW,
            ModItems.VOID_ESSENCE,
            ModItems.STORM_ELIXIR,
            ModItems.FROZEN_AURA,
            ModItems.DIVINE_ELIXIR,
            ModItems.IMMORTAL_ELIXIR,
            ModItems.SOUL_POTION,
            ModItems.CHRONO_POTION
    );


    @Override
    public void onInitializeClient() {

        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> {


            if (CUSTOM_POTION_ITEMS.contains(stack.method_7909())) {
                // If the stack has no component under field_49651, the whole potion part is
                // skipped, including the "No effects" line.
                class_1844 potionContentsComponent =
                        stack.method_57824(class_9334.field_49651);

                if (potionContentsComponent != null) {
                    // Effect lines go in from index 1 upward, in the component's order, pushing
                    // later lines down; with two effects they land at indexes 1 and 2.
                    int insertIdx = 1;
                    boolean hasEffects = false;

                    for (class_1293 effect : potionContentsComponent.method_57397()) {
                        hasEffects = true;

                        ///  FETCHING EFFECT NAME ///
                        class_2561 effectName = effect.method_5579().comp_349().method_5560()
                                .method_27661()
                                .method_27692(effect.method_5579().comp_349().method_18792().method_18793());


                        ///  FETCHING possible LEVEL ///
                        String level = "";
                        // The value is shown as the numeral for value+1 and omitted when it is 0:
                        // 1 gives " II", while 5 gives " 6" because toRoman stops at V.
                        if(effect.method_5578() > 0) {
                            level = " " + toRoman(effect.method_5578() + 1);
                        }

                        ///  FETCHING EFFECT DURATION ///
                        int totalSeconds = effect.method_5584() / 20;
                        // totalSeconds is the tick duration divided by 20 and truncated. For example,
                        // 2450 ticks gives 122 s, which gives 2 minutes and 2 seconds, printed as
                        // "(2:02)".
                        int minutes = totalSeconds / 60;
                        int seconds = totalSeconds % 60;
                        // %02d pads the seconds to two digits, so 65 s prints "(1:05)" rather than
                        // "(1:5)".
                        String effectDuration = "(" + minutes + ":" + String.format("%02d", seconds) + ")";


                        ///  ADDING WHOLE LINE WITH EFFECT NAME TILL DURATION ///
                        class_2561 line = class_2561
                                .method_43473()
                                .method_10852(effectName)
                                .method_10852(
                                        class_2561.method_43470(level + " " + effectDuration)
                                                .method_27692(class_124.field_1063)
                                );
                        // The name keeps its own formatting, and level plus duration follow as one
                        // literal in field_1063 style, reading e.g. "<name> II (0:45)".
                        lines.add(insertIdx++,line);


                    }

                    ///  PUTTING  "NO EFFECTS" IF HAVE NOTHING  ///

                    if (!hasEffects) {
                        // insertIdx is still 1 here, so the gray line sits directly below the
                        // first line.
                        class_2561 none = class_2561.method_43470("No effects").method_27692(class_124.field_1080);
                        lines.add(insertIdx, none);
                    }



                }

            }

            /// COLORING ENCHANTMENT NAMES ///
            for (int i = 0; i < lines.size(); i++) {
                class_2561 line = lines.get(i);
                // This loop runs after the effect lines are inserted, so they are tested too; a
                // match replaces the whole line with a fresh literal in one color, dropping its
                // original styles and sub-parts.
                String text = line.getString();

                // Only the first matching test applies and any line is matched, item names
                // included. For example, "Dragon Blood" hits the Blood test, and "Arrow Storm" is
                // caught by the earlier Storm test rather than the later Arrow-and-Storm one.
                if(text.contains("Inferno"))
                    lines.set(i, colored(text, class_124.field_1061)); // Inferno Edge - Red
                else if(text.contains("Blood") || text.contains("Frenzy"))
                    lines.set(i, colored(text, class_124.field_1079)); // Blood Frenzy - Dark Red
                else if(text.contains("Soul"))
                    lines.set(i, colored(text, class_124.field_1064)); // Soul Strike - Purple
                else if(text.contains("Thunder"))
                    lines.set(i, colored(text, class_124.field_1054)); // Thunder Slash - Yellow
                else if(text.contains("Void"))
                    lines.set(i, colored(text, class_124.field_1076)); // Void Rend - Light Purple
                else if(text.contains("Shadow"))
                    lines.set(i, colored(text, class_124.field_1063)); // Shadow Veil - Dark Gray
                else if(text.contains("Vein"))
                    lines.set(i, colored(text, class_124.field_1065)); // Vein Miner - Gold
                else if(text.contains("Storm") || text.contains("Stormbringer"))
                    lines.set(i, colored(text, class_124.field_1078)); // Stormbringer - Blue
                else if(text.contains("Life") && text.contains("Steal"))
                    lines.set(i, colored(text, class_124.field_1076)); // Life Steal - Light Purple
                else if(text.contains("Time"))
                    lines.set(i, colored(text, class_124.field_1075)); // Time Stop - Aqua
                else if(text.contains("Death") || text.contains("Mark"))
                    lines.set(i, colored(text, class_124.field_1063)); // Death Mark - Dark Gray
                else if(text.contains("Wind") || text.contains("Fury"))
                    lines.set(i, colored(text, class_124.field_1060)); // Wind Fury - Green
                else if(text.contains("Feather") && text.contains("King"))
                    lines.set(i, colored(text, class_124.field_1068)); // Feather King - White
                else if(text.contains("Iron") && text.contains("Will"))
                    lines.set(i, colored(text, class_124.field_1080)); // Iron Will - Gray
                else if(text.contains("Phoenix"))
                    lines.set(i, colored(text, class_124.field_1065)); // Phoenix Guard - Gold
                else if(text.contains("Lucky") && text.contains("Strike"))
                    lines.set(i, colored(text, class_124.field_1065)); // Lucky Strike - Gold
                else if(text.contains("Frost"))
                    lines.set(i, colored(text, class_124.field_1075)); // Frost Bite - Aqua
                else if(text.contains("Earth") || text.contains("Shatter"))
                    lines.set(i, colored(text, class_124.field_1065)); // Earth Shatter - Gold
                else if(text.contains("Arrow") && text.contains("Storm"))
                    lines.set(i, colored(text, class_124.field_1078)); // Arrow Storm - Blue
                else if(text.contains("Dragon") && text.contains("Arrow"))
                    lines.set(i, colored(text, class_124.field_1061)); // Dragon Arrow - Red

            }


            // This is the same item EnchantBookHelper.createBook builds. The lines are appended
            // after the recoloring loop, so they are never recolored.
            if (stack.method_31574(class_1802.field_8598)) {
                class_9304 enchantments = class_1890.method_57532(stack);


                // One line is added per recognized enchantment, so a book with two known ones gets
                // two lines. Entries with no key are skipped by ifPresent.
                for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
                    enchantment.method_40230().ifPresent(key -> {
                        // Only the id path is compared and the namespace is dropped, so
                        // "lucky-opener:frost_bite" is looked up as "frost_bite".
                        String path = key.method_29177().method_12832();

                        String target = getUsableTarget(path);

                        if (target != null) {
                            lines.add(
                                    class_2561.method_43470("Usable on: ")                     // Gray
                                            .method_27692(class_124.field_1080)
                                            .method_10852(class_2561.method_43470(target).method_27692(class_124.field_1065))
                            );
                        }
                    });
                }
            }
        });


        System.out.println("######## CLIENT TOOLTIP HANDLER LOADED ########");
    }


    /**
     * Maps 1 to 5 to numerals and any other value to its decimal string; the callback only calls
     * it with 2 or more.
     */
    private static String toRoman(int num) {
        return switch (num) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            default -> String.valueOf(num);
        };
    }
    /**
     * Builds a new literal from already flattened text, so translations and mixed styles of the
     * source line are not kept.
     */
    private static class_2561 colored(String text, class_124 color) {
        return class_2561.method_43470(text).method_27692(color);
    }

    /**
     * Returns the label shown after "Usable on: ", or null for unknown paths, which the caller
     * skips. Every path in ModEnchantmentKeys has a case here, but these labels are separate from
     * the "For:" lore EnchantBookHelper writes, so editing one leaves the other unchanged.
     */
    private static String getUsableTarget(String path) {
        return switch (path) {
            case "inferno_edge", "blood_frenzy", "soul_strike", "thunder_slash",
                 "void_rend", "lucky_strike", "stormbringer", "life_steal",
                 "time_stop", "frost_bite", "death_mark", "wind_fury" -> "Swords";

            case "arrow_storm", "frost_shot", "dragon_arrow" -> "Bows";
            case "iron_will", "phoenix_guard", "shadow_veil" -> "Armor";
            case "feather_king" -> "Boots";
            case "vein_miner" -> "Pickaxes";
            case "earth_shatter" -> "Maces";
            default -> null;
        };
    }


}
