package com.cylelio.luckyopener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host for the tests. The mod boots once a run, through fabric.mod.json as the launcher
 * boots it; each TestWorld is a fresh server with one world and a player holding the opener, who
 * stands at (0.5, 64, 0.5) looking north at FRONT.
 */
final class TestWorld {

    static final class_2338 FRONT = new class_2338(0, 65, -2);

    static {
        try {
            Launcher.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player = new class_3222(world);

    TestWorld() {
        player.method_5808(0.5, 64, 0.5, 180f, 0f);
        player.method_6122(class_1268.field_5808, new class_1799(LuckyOpener.LUCKY_OPENER));
        world.method_8649(player);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    /** The player uses what the main hand holds, as the game does on a right click. */
    void use() {
        player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808);
    }

    /** Sets the block at FRONT, uses the opener on it and lets the opening run its 16 ticks. */
    List<class_1799> open(class_2248 block) {
        player.method_7346();
        world.method_8652(FRONT, block.method_9564(), 3);
        use();
        tick(16);
        return menuStacks();
    }

    /** The stacks in the open loot menu, or null when no menu is open. */
    List<class_1799> menuStacks() {
        if (!(player.field_7512 instanceof class_1707 menu)) return null;
        List<class_1799> stacks = new ArrayList<>();
        for (int slot = 0; slot < menu.method_7629().method_5439(); slot++) {
            if (!menu.method_7629().method_5438(slot).method_7960()) stacks.add(menu.method_7629().method_5438(slot));
        }
        return stacks;
    }

    /** A fresh mob two blocks north of the player. */
    class_1308 mob() {
        class_1308 mob = class_1299.field_6117.method_5883(world);
        mob.method_5814(0.5, 64, -1.5);
        world.method_8649(mob);
        return mob;
    }

    /** A stack of the item holding lucky-opener:path at level 1, from the world's enchantment registry. */
    class_1799 enchanted(class_1792 item, String path) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("lucky-opener", path));
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57547(world.method_30349().method_46762(class_7924.field_41265).method_46746(key).orElseThrow(), 1);
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49643, builder.method_57549());
        return stack;
    }

    /** The level of the enchantment whose id path is path, 0 when the stack lacks it. */
    static int level(class_1799 stack, String path) {
        for (class_6880<class_1887> entry : stack.method_58657().method_57534()) {
            if (entry.method_40230().orElseThrow().method_29177().method_12832().equals(path)) {
                return stack.method_58657().method_57536(entry);
            }
        }
        return 0;
    }

    static boolean isBook(class_1799 stack) {
        return stack.method_31574(net.minecraft.class_1802.field_8598);
    }

    /** Repeats a chance-based attempt until it reports success, at most tries times. */
    static boolean until(int tries, BooleanSupplier attempt) {
        for (int i = 0; i < tries; i++) {
            if (attempt.getAsBoolean()) return true;
        }
        return false;
    }
}
