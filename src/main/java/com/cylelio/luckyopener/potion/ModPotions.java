/*
 * Registers fourteen potions in the class_7923.field_41179 registry under the lucky-opener
 * namespace. Each potion is a class_1842 holding one to four class_1293 instances, each built as
 * (effect, duration, amplifier). Every instance lasts 3600 ticks, which is 180 seconds or three
 * minutes at 20 ticks per second. Amplifiers run from 0 to 3, and amplifier n is shown as level n
 * + 1. As with the items, the static initializers do the registration when the class first
 * initializes. For example, INFERNO_POTION pairs field_5910 at amplifier 1 (level II) with
 * field_5918 at amplifier 0 (level I).
 */
package com.cylelio.luckyopener.potion;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Each field follows the same pattern: an identifier lucky-opener:<name>, a new class_1842 from
 * its effect instances, and one registry call whose return value is stored, so the field holds the
 * registered potion. The paths match those of the ModItems fields, but they go into a different
 * registry (field_41179, not field_41178), so the two sets of ids do not collide.
 */
public class ModPotions {

    /**
     * Calling this initializes the class, which runs the fourteen registrations below in
     * declaration order. The print itself changes nothing.
     */
    public static void register() {
        System.out.println("######## POTIONS LOADED ########");
    }

    // BASIC POTIONS

    public static final class_1842 INFERNO_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "inferno_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5910,
                                    3600,
                                    1
                            ),
                            new class_1293(
                                    class_1294.field_5918,
                                    3600,
                                    0
                            )
                    )
            );

    /**
     * BERSERKER_POTION sets field_5910 at amplifier 2 (level III), one level above INFERNO_POTION,
     * plus field_5904 at amplifier 1 (level II).
     */
    public static final class_1842 BERSERKER_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "berserker_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5910,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5904,
                                    3600,
                                    1
                            )
                    )
            );

    /**
     * DRAGON_BLOOD_POTION keeps both INFERNO_POTION effects at the same amplifiers, 1 and 0, and
     * adds field_5907 at amplifier 1. That gives three effects, each lasting 3600 ticks.
     */
    public static final class_1842 DRAGON_BLOOD_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "dragon_blood_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5910,
                                    3600,
                                    1
                            ),
                            new class_1293(
                                    class_1294.field_5907,
                                    3600,
                                    1
                            ),
                            new class_1293(
                                    class_1294.field_5918,
                                    3600,
                                    0
                            )
                    )
            );

    /**
     * TIME_WARP_POTION holds the highest amplifier in this class: field_5904 at 3, shown as level
     * IV, together with field_5917 at 2 (level III).
     */
    public static final class_1842 TIME_WARP_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "time_warp_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5904,
                                    3600,
                                    3
                            ),
                            new class_1293(
                                    class_1294.field_5917,
                                    3600,
                                    2
                            )
                    )
            );

    /**
     * GODS_POTION is one of the two four-effect potions. It sets field_5910, field_5907 and
     * field_5904 at amplifier 2 (level III) and field_5924 at amplifier 1 (level II).
     * DIVINE_ELIXIR repeats this set with field_5904 lowered to amplifier 1 and listed last.
     */
    public static final class_1842 GODS_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "gods_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5910,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5907,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5904,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5924,
                                    3600,
                                    1
                            )
                    )
            );

    /**
     * PHOENIX_ELIXIR gives field_5924 at amplifier 2 (level III), the highest that effect reaches
     * here. It adds field_5918 at amplifier 0 (level I), the same level INFERNO_POTION and
     * DRAGON_BLOOD_POTION use.
     */
    public static final class_1842 PHOENIX_ELIXIR =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "phoenix_elixir"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5924,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5918,
                                    3600,
                                    0
                            )
                    )
            );

    /**
     * VAMPIRE_BREW has a single effect, field_5924 at amplifier 0 (level I), the lowest level that
     * effect has in this class.
     */
    public static final class_1842 VAMPIRE_BREW =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "vampire_brew"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5924,
                                    3600,
                                    0
                            )
                    )
            );

    /**
     * VOID_ESSENCE pairs field_5905 and field_5925, each at amplifier 0. field_5905 appears in no
     * other potion here, and field_5925 appears again only in SOUL_POTION.
     */
    public static final class_1842 VOID_ESSENCE =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "void_essence"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5905,
                                    3600,
                                    0
                            ),
                            new class_1293(
                                    class_1294.field_5925,
                                    3600,
                                    0
                            )
                    )
            );

    /**
     * STORM_ELIXIR pairs field_5904 at amplifier 1 (level II) with field_5913 at amplifier 0.
     * field_5913 is used by no other potion in this class.
     */
    public static final class_1842 STORM_ELIXIR =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "storm_elixir"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5904,
                                    3600,
                                    1
                            ),
                            new class_1293(
                                    class_1294.field_5913,
                                    3600,
                                    0
                            )
                    )
            );

    /**
     * FROZEN_AURA holds one effect, field_5907 at amplifier 0 (level I), the lowest amplifier that
     * effect has in any potion here.
     */
    public static final class_1842 FROZEN_AURA =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "frozen_aura"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5907,
                                    3600,
                                    0
                            )
                    )
            );

    // ULTIMATE POTIONS

    public static final class_1842 DIVINE_ELIXIR =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "divine_elixir"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5910,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5907,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5924,
                                    3600,
                                    1
                            ),
                            new class_1293(
                                    class_1294.field_5904,
                                    3600,
                                    1
                            )
                    )
            );

    /**
     * IMMORTAL_ELIXIR holds only field_5924 at amplifier 1 (level II), the same level GODS_POTION
     * and DIVINE_ELIXIR give that effect.
     */
    public static final class_1842 IMMORTAL_ELIXIR =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "immortal_elixir"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5924,
                                    3600,
                                    1
                            )
                    )
            );

    /**
     * SOUL_POTION combines field_5925 at amplifier 0, as in VOID_ESSENCE, with field_5924 at
     * amplifier 1 (level II).
     */
    public static final class_1842 SOUL_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "soul_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5925,
                                    3600,
                                    0
                            ),
                            new class_1293(
                                    class_1294.field_5924,
                                    3600,
                                    1
                            )
                    )
            );

    /**
     * CHRONO_POTION uses the same two effects as TIME_WARP_POTION, each one amplifier lower:
     * field_5904 at 2 (level III) and field_5917 at 1 (level II).
     */
    public static final class_1842 CHRONO_POTION =
            class_2378.method_10230(
                    class_7923.field_41179,
                    class_2960.method_60655(
                            "lucky-opener",
                            "chrono_potion"
                    ),

                    new class_1842(
                            new class_1293(
                                    class_1294.field_5904,
                                    3600,
                                    2
                            ),
                            new class_1293(
                                    class_1294.field_5917,
                                    3600,
                                    1
                            )
                    )
            );
}
