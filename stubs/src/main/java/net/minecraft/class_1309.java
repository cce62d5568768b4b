// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): health, effects, equipment, item use and damage.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final float maxHealth;
    private float health;
    private float lastDamageTaken;
    /** timeUntilRegen: 20 after a fresh hit; above 10 the entity only takes what a harder hit adds. */
    public int field_6008;
    private class_1268 activeHand;
    private int itemUseTimeLeft;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.maxHealth = type.maxHealth;
        this.health = maxHealth;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        effects.values().removeIf(effect -> !effect.tick());
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            class_1799 stack = method_5998(hand);
            method_6122(hand, stack.method_7909().method_7861(stack, method_37908(), this));
        }
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    /**
     * damage: ALLOW_DAMAGE may cancel the hit. Within 10 ticks of a hit, only what a harder hit adds
     * is taken. At 0 health ALLOW_DEATH may cancel the death, else the entity dies and leaves the
     * world after AFTER_DEATH; a survivor fires AFTER_DAMAGE.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || !method_5805()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        float dealt;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            dealt = amount - lastDamageTaken;
        } else {
            field_6008 = 20;
            dealt = amount;
        }
        lastDamageTaken = amount;
        method_6033(health - dealt);
        if (health <= 0 && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, dealt)) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            method_31472();
            return true;
        }
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, dealt, false);
        return true;
    }

    @Override
    public void method_5768() {
        health = 0;
        super.method_5768();
    }

    /**
     * teleport: from (x, y, z) down to the first block below that is not air; where none is found
     * above the world's bottom (-64), or the entity's box there meets a block, it stays where it was
     * and false comes back.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        class_1937 world = method_37908();
        while (y > -64 && world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26215()) y--;
        if (y <= -64) return false;
        double half = method_5829().field_1320 - method_23317();
        double height = method_5829().field_1325 - method_23318();
        for (int bx = (int) Math.floor(x - half); bx < Math.ceil(x + half); bx++) {
            for (int by = (int) Math.floor(y); by < Math.ceil(y + height); by++) {
                for (int bz = (int) Math.floor(z - half); bz < Math.ceil(z + half); bz++) {
                    if (!world.method_8320(new class_2338(bx, by, bz)).method_26215()) return false;
                }
            }
        }
        method_5859(x, y, z);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    /** A stronger, or as strong and longer, instance replaces the one in place. */
    public boolean method_6092(class_1293 effect) {
        class_1293 current = effects.get(effect.method_5579());
        if (current == null || effect.method_5578() > current.method_5578()
                || (effect.method_5578() == current.method_5578() && effect.method_5584() > current.method_5584())) {
            effects.put(effect.method_5579(), new class_1293(effect));
            return true;
        }
        return false;
    }

    /** getEquippedStack. */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public Iterable<class_1799> method_5661() {
        List<class_1799> armor = new ArrayList<>();
        for (class_1304 slot : new class_1304[]{class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
            armor.add(method_6118(slot));
        }
        return armor;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    /** setStackInHand. */
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    /** setCurrentHand: starts using the stack in hand for its item's use time. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && activeHand == null) {
            activeHand = hand;
            itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
        }
    }

    public void method_6104(class_1268 hand) {
    }

    @Override
    public String toString() {
        return super.toString() + String.format(" health %.1f", health);
    }
}
