/*
 * Registers fourteen drinkable items under the lucky-opener namespace, each made by
 * registerDrinkable as an anonymous item subclass with a stack limit of one. Using an item starts
 * a timed hold. When the hold finishes, the item reads the contents stored on the stack, applies
 * each effect on the server, takes one item from a non-creative player and hands back a
 * class_1802.field_8469 item. The registrations run in the static field initializers, so they
 * happen when the class first initializes, which calling register() triggers.
 */
package com.cylelio.luckyopener.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModItems {

    /**
     * Builds one item and registers it in the class_7923.field_41178 registry under
     * lucky-opener:<name>. For example, registerDrinkable("void_essence") yields
     * lucky-opener:void_essence.
     */
    private static class_1792 registerDrinkable(String name) {

        class_1792 item = new class_1792(
                new class_1792.class_1793().method_7889(1)
        ) {

            @Override
            public class_1839 method_7853(class_1799 stack) {
                return class_1839.field_8946;
            }

            @Override
            public int method_7881(
                    class_1799 stack,
                    class_1309 entity
            ) {
                // The hold lasts 32 ticks, 1.6 seconds at the game's 20 ticks per second, before
                // method_7861 runs.
                return 32;
            }

            @Override
            public class_1271<class_1799> method_7836(
                    class_1937 level,
                    class_1657 player,
                    class_1268 hand
            ) {

                // Starts holding the item in this hand instead of acting at once. The result
                // carries the held stack unchanged, and the drink takes effect only when
                // method_7861 runs after the hold time.
                player.method_6019(hand);

                return class_1271.method_22428(
                        player.method_5998(hand)
                );
            }

            @Override
            public class_1799 method_7861(
                    class_1799 stack,
                    class_1937 level,
                    class_1309 entity
            ) {

                // A stack without this component yields null, which the next check handles.
                class_1844 contents =
                        stack.method_57824(class_9334.field_49651);

                // Effects apply only when contents exist and the level is not the client side, so
                // the server applies each effect once. A stack without contents is still consumed
                // below.
                if (contents != null && !level.field_9236) {

                    contents.method_57402(effect -> {

                        // INSTANT EFFECTS
                        if (effect.method_5579().comp_349().method_5561()) {

                            // An effect flagged by method_5561 is applied once, right now, with
                            // null source and attacker, its stored amplifier and a strength of
                            // 1.0, instead of being added as a lasting effect.
                            effect.method_5579().comp_349().method_5564(
                                    null,
                                    null,
                                    entity,
                                    effect.method_5578(),
                                    1.0
                            );

                        } else {

                            // Any other effect is added to the entity through a new class_1293
                            // built from the stored instance.
                            entity.method_6092(
                                    new class_1293(effect)
                            );
                        }
                    });
                }

                // Creative-mode players keep their stack and other players lose one item. Entities
                // that are not players are never decremented here.
                if (entity instanceof class_1657 player &&
                        !player.method_31549().field_7477) {

                    stack.method_7934(1);
                }

                // With a stack limit of one, drinking the only item empties the stack, and the
                // returned item takes its place in the hand.
                if (stack.method_7960()) {
                    return new class_1799(class_1802.field_8469);
                }

                // When the stack is not empty, the field_8469 item is offered to the player's
                // inventory and is dropped in the world if it cannot be inserted.
                if (entity instanceof class_1657 player &&
                        !player.method_31548().method_7394(
                                new class_1799(class_1802.field_8469)
                        )) {

                    player.method_7328(
                            new class_1799(class_1802.field_8469),
                            false
                    );
                }

                return stack;
            }
        };

        // The registry call returns the item it was given, so each static field holds the
        // registered instance.
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(
                        "lucky-opener",
                        name
                ),
                item
        );
    }

    /**
     * The body only prints. The call matters because it initializes the class, which runs every
     * registerDrinkable call in the fields below, in declaration order.
     */
    public static void register() {
        System.out.println("######## ITEMS LOADED ########");
    }

    // BASIC
    public static final class_1792 VOID_ESSENCE = registerDrinkable("void_essence");

    public static final class_1792 INFERNO_POTION = registerDrinkable("inferno_potion");

    public static final class_1792 BERSERKER_POTION = registerDrinkable("berserker_potion");

    public static final class_1792 DRAGON_BLOOD_POTION = registerDrinkable("dragon_blood_potion");

    public static final class_1792 TIME_WARP_POTION = registerDrinkable("time_warp_potion");

    public static final class_1792 GODS_POTION = registerDrinkable("gods_potion");

    public static final class_1792 PHOENIX_ELIXIR = registerDrinkable("phoenix_elixir");

    public static final class_1792 VAMPIRE_BREW = registerDrinkable("vampire_brew");

    public static final class_1792 STORM_ELIXIR = registerDrinkable("storm_elixir");

    public static final class_1792 FROZEN_AURA = registerDrinkable("frozen_aura");

    // ULTIMATE
    public static final class_1792 DIVINE_ELIXIR = registerDrinkable("divine_elixir");

    public static final class_1792 IMMORTAL_ELIXIR = registerDrinkable("immortal_elixir");

    public static final class_1792 SOUL_POTION = registerDrinkable("soul_potion");

    public static final class_1792 CHRONO_POTION = registerDrinkable("chrono_potion");
}
