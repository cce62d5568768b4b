/*
 * Restyles client item tooltips and, for one kind of stack, appends which gear each enchantment
 * suits. register adds one ItemTooltipCallback listener that works on the tooltip's line list in
 * two passes. First it rebuilds every existing line that contains a known keyword, giving it one
 * class_124 formatting. Then, only for stacks matching class_1802.field_8598, it reads the stack's
 * enchantments and appends a "Usable on:" line for each id that getUsableTarget maps. The appended
 * lines come after the recolouring loop, so they are never recoloured.
 */
package com.cylelio.luckyopener.event;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

public class EnchantmentTooltipHandler {

    public static void register() {

        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> {

            // An index loop is used because lines.set replaces entries in place. The list keeps
            // its size during this pass, so each original line is visited once.
            for (int i = 0; i < lines.size(); i++) {

                class_2561 line = lines.get(i);
                String text = line.getString();

                // The chain is tested top to bottom with a case-sensitive substring match, and the
                // first keyword found wins: a line "Thunder Storm" takes the "Thunder" formatting
                // and never reaches "Storm". A matched line is rebuilt from its plain string
                // alone, so only the text carries over. Any line containing a keyword is restyled,
                // not only enchantment lines.
                if (text.contains("Inferno"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1061));

                else if (text.contains("Soul"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1064));

                else if (text.contains("Lucky"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1065));

                else if (text.contains("Frost"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1075));

                else if (text.contains("Phoenix"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1065));

                else if (text.contains("Thunder"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1054));

                else if (text.contains("Void"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1076));

                else if (text.contains("Shadow"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1063));

                else if (text.contains("Frenzy"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1079));

                else if (text.contains("Vein"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1065));

                else if (text.contains("Storm"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1078));

                else if (text.contains("Steal"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1076));

                else if (text.contains("Shatter"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1065));

                else if (text.contains("Time"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1075));

                else if (text.contains("Mark"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1063));

                else if (text.contains("Wind"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1060));

                else if (text.contains("Feather"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1068));

                else if (text.contains("Iron"))
                    lines.set(i, class_2561.method_43470(text).method_27692(class_124.field_1080));
            }


            if (stack.method_31574(class_1802.field_8598)) {

                class_9304 enchants =
                        class_1890.method_57532(stack);

                // Each mapped enchantment adds its own line, so two mapped enchantments give two
                // "Usable on:" lines, even when both say "Swords". A holder whose method_40230
                // Optional is empty adds nothing.
                for (class_6880<class_1887> enchantment : enchants.method_57534()) {

                    enchantment.method_40230().ifPresent(key -> {

                        String id = key.method_29177().method_12832();
                        String target = getUsableTarget(id);

                        if (target != null) {

                            lines.add(
                                    class_2561.method_43470("Usable on: ")
                                            .method_27692(class_124.field_1080)
                                            .method_10852(
                                                    class_2561.method_43470(target)
                                                            .method_27692(class_124.field_1065)
                                            )
                            );
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the gear word for an exact id match, or null for any id not listed, which the caller
     * takes as "append nothing". Unlike the substring tests elsewhere, "frost_bite_ii" would not
     * match "frost_bite".
     */
    private static String getUsableTarget(String id) {

        return switch (id) {

			case "inferno_edge","soul_strike","lucky_strike","frost_bite","thunder_slash","void_rend","blood_frenzy","stormbringer","life_steal","time_stop","death_mark","wind_fury" -> "Swords";

            case "phoenix_guard","shadow_veil","iron_will" -> "Armor";

            case "feather_king" -> "Boots";

            case "vein_miner" -> "Tools";

            case "earth_shatter" -> "Maces";

            default -> null;
        };
    }
}
