// Stand-in for Minecraft 1.21.1's ServerPlayerInteractionManager (class_3225): a player's item use and block breaking.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3222 player;

    class_3225(class_3222 player) {
        this.player = player;
    }

    /** interactItem: uses the stack in hand; what the use returns takes its place. */
    public class_1271<class_1799> method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        return result;
    }

    /** tryBreakBlock: breaks the block, with drops unless in creative mode, then fires PlayerBlockBreakEvents.AFTER. */
    public boolean method_14266(class_2338 pos) {
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        world.method_22352(pos, !player.method_31549().field_7477);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
        return true;
    }
}
