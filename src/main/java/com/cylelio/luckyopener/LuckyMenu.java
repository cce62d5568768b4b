package com.cylelio.luckyopener;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_2338;
import net.minecraft.class_3917;

/**
 * The 9×3 loot menu the opener shows over its filled inventory. pos is where the opened block
 * stood: whatever the player leaves in the menu drops there when it closes, so no loot is lost.
 */
public class LuckyMenu extends class_1707 {

    private final class_2338 pos;

    public LuckyMenu(int id, class_1661 playerInventory, class_1263 inv, class_2338 pos) {
        super(class_3917.field_17326, id, playerInventory, inv, 3);
        this.pos = pos;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        class_1264.method_5451(player.method_37908(), pos, method_7629());
    }
}
