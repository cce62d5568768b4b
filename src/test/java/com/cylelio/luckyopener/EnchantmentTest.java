/*
 * Checks each custom enchantment by its effect in a TestWorld. A helper equips the enchanted
 * stack. The test then hits fresh mobs, or hurts the player, over and over until the chance-based
 * effect shows, and asserts its exact numbers. The asserted values imply that mobs start at 24
 * health and the player at 20, so each expected number is that start less the hits traced in the
 * test. Vein Miner is tested by breaking one ore in a box of stone and counting, block by block,
 * what VeinMinerHandler's 26-neighbour walk removed.
 */
package com.cylelio.luckyopener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

class EnchantmentTest {

    // ---- helpers ----

    /** Puts a stack with the enchantment in the main hand. */
    private static TestWorld holding(class_1792 item, String path) {
        // Each call builds a new world, so no effect or entity carries over from another test.
        TestWorld t = new TestWorld();
        t.player.method_6122(class_1268.field_5808, t.enchanted(item, path));
        return t;
    }

    /** Hits fresh mobs (player attack, or arrow) until fired holds, at most 200 times; removes the others. */
    private static class_1308 hitUntil(TestWorld t, Predicate<class_1308> fired, boolean arrow) {
        // Each pass uses a new mob, so an effect left on an earlier miss can't satisfy fired. With
        // 200 passes a chance-based effect is near certain to show, and the negative tests rely on
        // a null return to mean it never did.
        for (int i = 0; i < 200; i++) {
            class_1308 mob = t.mob();
            // The arrow case deals 2 through a source built from a new field_6122 entity owned by
            // the player. The melee case is the player's own attack.
            if (arrow) mob.method_5643(t.world.method_48963().method_48811(class_1299.field_6122.method_5883(t.world), t.player), 2);
            else t.player.method_7324(mob);
            if (fired.test(mob)) return mob;
            // Each miss is removed so the world holds only the current mob and any neighbour.
            // Otherwise leftovers would skew area effects and world-wide counts such as bolts(t).
            mob.method_31472();
        }
        return null;
    }

    private static class_1308 attackUntil(TestWorld t, Predicate<class_1308> fired) {
        return hitUntil(t, fired, false);
    }

    /** Hurts the player with magic from before down to after, up to 200 times; true once the effect shows. */
    private static boolean hurtUntil(TestWorld t, float before, float after, class_6880<class_1291> effect) {
        // until stops at the first true, so the result says whether the effect showed within 200
        // passes.
        return TestWorld.until(200, () -> {
            // field_6008 is zeroed before each pass, as featherKingCancelsOnlyFallDamage does
            // before its third hit, so the previous pass's hit can't change how this one lands.
            t.player.field_6008 = 0;
            t.player.method_6033(before);
            // Setting before and then dealing before - after lands the player at after. For
            // example, (11, 8) deals 3 and leaves 8.
            t.player.method_5643(t.world.method_48963().method_48831(), before - after);
            return t.player.method_6059(effect);
        });
    }

    /**
     * Duration and amplifier are compared exactly, so callers must check right after the
     * triggering hit, before any tick counts the effect down.
     */
    private static void assertEffect(class_1309 entity, class_6880<class_1291> effect, int ticks, int amplifier) {
        class_1293 instance = entity.method_6112(effect);
        assertNotNull(instance, effect.toString());
        assertEquals(ticks, instance.method_5584());
        assertEquals(amplifier, instance.method_5578());
    }

    private static void assertParticlesAt(TestWorld t, class_2394 type, class_1297 at) {
        // Exact double equality means the particles must be spawned from the entity's own x and z,
        // one block above its y.
        assertTrue(t.world.particles.stream().anyMatch(p -> p.type() == type && p.x() == at.method_23317()
                && p.y() == at.method_23318() + 1 && p.z() == at.method_23321()), "particles " + type);
    }

    private static void assertVec(double x, double y, double z, class_243 v) {
        assertEquals(x, v.field_1352, 1e-9);
        assertEquals(y, v.field_1351, 1e-9);
        assertEquals(z, v.field_1350, 1e-9);
    }

    private static List<class_1538> bolts(TestWorld t) {
        // Lists lightning across the whole world, so a size of 1 means exactly one bolt for the
        // hit that fired.
        return t.world.method_18467(class_1538.class, null);
    }

    private static class_1308 neighbour(TestWorld t) {
        class_1308 mob = t.mob();
        // The neighbour stands where no hit targets it directly, so any change to it must come
        // from an area effect around the target.
        mob.method_5814(2.5, 64, -1.5);
        return mob;
    }

    // ---- weapon enchantments ----

    @Test
    void infernoEdgeSetsTheTargetOnFire() {
        TestWorld t = holding(class_1802.field_8802, "inferno_edge");
        // Stops at the first mob set burning, then expects exactly 100 straight after the hit.
        class_1308 mob = attackUntil(t, m -> m.method_20802() > 0);
        assertNotNull(mob);
        assertEquals(100, mob.method_20802());
        assertParticlesAt(t, class_2398.field_11240, mob);
    }

    @Test
    void bloodFrenzyGivesTheAttackerStrengthAndSpeed() {
        TestWorld t = holding(class_1802.field_8802, "blood_frenzy");
        // The loop ends on the first strength effect, and speed is then required from that same
        // hit.
        assertNotNull(attackUntil(t, m -> t.player.method_6059(class_1294.field_5910)));
        assertEffect(t.player, class_1294.field_5910, 100, 1);
        assertEffect(t.player, class_1294.field_5904, 100, 1);
    }

    @Test
    void soulStrikeAddsAMagicHitOfSix() {
        TestWorld t = holding(class_1802.field_8802, "soul_strike");
        // A plain attack alone leaves 23, so dropping below 23 shows the extra hit fired: 24 - 1 -
        // 6 = 17.
        class_1308 mob = attackUntil(t, m -> m.method_6032() < 23);
        assertNotNull(mob);
        // the attack's 1, then the 6 whole as a hit of its own
        assertEquals(17, mob.method_6032());
        assertParticlesAt(t, class_2398.field_22246, mob);
    }

    @Test
    void thunderSlashStrikesLightningAtTheTarget() {
        TestWorld t = holding(class_1802.field_8802, "thunder_slash");
        class_1308 mob = attackUntil(t, m -> !bolts(t).isEmpty());
        assertNotNull(mob);
        // The bolt must stand exactly at the mob's position, not merely near it.
        assertEquals(1, bolts(t).size());
        assertVec(mob.method_23317(), mob.method_23318(), mob.method_23321(), bolts(t).get(0).method_19538());
    }

    @Test
    void stormbringerStrikesLightningAtTheTarget() {
        TestWorld t = holding(class_1802.field_8802, "stormbringer");
        class_1308 mob = attackUntil(t, m -> !bolts(t).isEmpty());
        assertNotNull(mob);
        assertEquals(1, bolts(t).size());
        assertVec(mob.method_23317(), mob.method_23318(), mob.method_23321(), bolts(t).get(0).method_19538());
        assertParticlesAt(t, class_2398.field_29644, mob);
    }

    @Test
    void shadowVeilMakesTheWearerInvisibleAndNotTheHolder() {
        TestWorld t = holding(class_1802.field_8802, "shadow_veil");
        // A plain item in that armour slot, with shadow_veil only on the held sword, gives no
        // invisibility in 200 tries. This shows the effect comes from the worn piece.
        t.player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8285));
        assertNull(attackUntil(t, m -> t.player.method_6059(class_1294.field_5905)));
        // The same player with the enchanted piece in that slot now turns invisible.
        t.player.method_5673(class_1304.field_6166, t.enchanted(class_1802.field_8285, "shadow_veil"));
        assertNotNull(attackUntil(t, m -> t.player.method_6059(class_1294.field_5905)));
        assertEffect(t.player, class_1294.field_5905, 100, 0);
    }

    @Test
    void voidRendBlindsAndWeakensTheTarget() {
        TestWorld t = holding(class_1802.field_8802, "void_rend");
        // The first blinded mob ends the loop, and weakness must arrive with it.
        class_1308 mob = attackUntil(t, m -> m.method_6059(class_1294.field_5919));
        assertNotNull(mob);
        assertEffect(mob, class_1294.field_5919, 60, 0);
        assertEffect(mob, class_1294.field_5911, 100, 1);
    }

    @Test
    void luckyStrikeAddsAHitOfEight() {
        TestWorld t = holding(class_1802.field_8802, "lucky_strike");
        // The same < 23 test as soulStrike: 24 - 1 - 8 = 15.
        class_1308 mob = attackUntil(t, m -> m.method_6032() < 23);
        assertNotNull(mob);
        // 1, then the 8 whole as a hit of its own, which rolls for no further 8
        assertEquals(15, mob.method_6032());
    }

    @Test
    void lifeStealHealsTheAttackerByFour() {
        TestWorld t = holding(class_1802.field_8802, "life_steal");
        // Starting at 10 leaves room under the cap to see the heal: 10 + 4 = 14.
        t.player.method_6033(10);
        assertNotNull(attackUntil(t, m -> t.player.method_6032() > 10));
        assertEquals(14, t.player.method_6032());
    }

    @Test
    void earthShatterHurtsAndLiftsEveryoneNearButTheAttacker() {
        TestWorld t = holding(class_1802.field_8802, "earth_shatter");
        class_1308 near = neighbour(t);
        // The neighbour is never attacked, so any loss below 24 is the first sign the area hit
        // fired.
        class_1308 mob = attackUntil(t, m -> near.method_6032() < 24);
        assertNotNull(mob);
        // Both mobs end six below 24, and the attacker keeps 20 health and no upward speed.
        assertEquals(18, near.method_6032());
        assertEquals(18, mob.method_6032());
        assertTrue(near.method_18798().field_1351 >= 0.7);
        assertEquals(20, t.player.method_6032());
        assertEquals(0, t.player.method_18798().field_1351);
    }

    @Test
    void timeStopFreezesEveryoneNearButTheAttacker() {
        TestWorld t = holding(class_1802.field_8802, "time_stop");
        class_1308 near = neighbour(t);
        // The neighbour is given velocity (1, 1, 1) first, so the later zero vector proves the
        // effect cleared it.
        near.method_18800(1, 1, 1);
        class_1308 mob = attackUntil(t, m -> m.method_6059(class_1294.field_5909));
        assertNotNull(mob);
        // Amplifier 255 on both mobs, for 60 ticks.
        assertEffect(mob, class_1294.field_5909, 60, 255);
        assertEffect(near, class_1294.field_5909, 60, 255);
        assertVec(0, 0, 0, near.method_18798());
        assertFalse(t.player.method_6059(class_1294.field_5909));
    }

    @Test
    void frostBiteSlowsAndWeakensTheTarget() {
        TestWorld t = holding(class_1802.field_8802, "frost_bite");
        class_1308 mob = attackUntil(t, m -> m.method_6059(class_1294.field_5909));
        assertNotNull(mob);
        assertEffect(mob, class_1294.field_5909, 100, 3);
        assertEffect(mob, class_1294.field_5911, 100, 1);
        assertParticlesAt(t, class_2398.field_28013, mob);
    }

    @Test
    void deathMarkMakesTheTargetGlow() {
        TestWorld t = holding(class_1802.field_8802, "death_mark");
        class_1308 mob = attackUntil(t, m -> m.method_6059(class_1294.field_5912));
        assertNotNull(mob);
        assertEffect(mob, class_1294.field_5912, 160, 0);
    }

    @Test
    void windFuryPushesTheTargetAwayAndSpeedsTheAttacker() {
        TestWorld t = holding(class_1802.field_8802, "wind_fury");
        // Upward speed is the loop's sign that the push fired. The expected vector is 0.5 up and
        // 1.5 along -z, away from the player.
        class_1308 mob = attackUntil(t, m -> m.method_18798().field_1351 > 0);
        assertNotNull(mob);
        // the mob stands two blocks north (-z) of the player
        assertVec(0, 0.5, -1.5, mob.method_18798());
        assertEffect(t.player, class_1294.field_5904, 60, 1);
    }

    // ---- armour enchantments ----

    @Test
    void ironWillGivesResistanceOnAHardHit() {
        TestWorld t = new TestWorld();
        // Iron Will sits on the field_6174 slot piece, not the held item.
        t.player.method_5673(class_1304.field_6174, t.enchanted(class_1802.field_8058, "iron_will"));
        // 20 down to 4 is well past the threshold that ironWillActsAtEightHealthOrLess probes.
        assertTrue(hurtUntil(t, 20, 4, class_1294.field_5907));
        assertEffect(t.player, class_1294.field_5907, 100, 2);
        assertParticlesAt(t, class_2398.field_11220, t.player);
    }

    @Test
    void phoenixGuardGivesRegenerationAndFireResistanceOnAHardHit() {
        TestWorld t = new TestWorld();
        t.player.method_5673(class_1304.field_6166, t.enchanted(class_1802.field_8285, "phoenix_guard"));
        // Phoenix Guard is probed from 20 down to 3.
        assertTrue(hurtUntil(t, 20, 3, class_1294.field_5924));
        assertEffect(t.player, class_1294.field_5924, 100, 2);
        assertEffect(t.player, class_1294.field_5918, 200, 0);
    }

    @Test
    void ironWillActsAtEightHealthOrLessAndPhoenixGuardAtSixOrLess() {
        TestWorld t = new TestWorld();
        t.player.method_5673(class_1304.field_6174, t.enchanted(class_1802.field_8058, "iron_will"));
        // Both probes deal the same 3, so only the health left decides. 9 left gives no effect in
        // 200 tries, while 8 left does.
        assertFalse(hurtUntil(t, 12, 9, class_1294.field_5907));
        assertTrue(hurtUntil(t, 11, 8, class_1294.field_5907));

        TestWorld p = new TestWorld();
        p.player.method_5673(class_1304.field_6166, p.enchanted(class_1802.field_8285, "phoenix_guard"));
        // Likewise, 7 left gives nothing and 6 left triggers Phoenix Guard.
        assertFalse(hurtUntil(p, 10, 7, class_1294.field_5924));
        assertTrue(hurtUntil(p, 9, 6, class_1294.field_5924));
    }

    @Test
    void featherKingCancelsOnlyFallDamage() {
        TestWorld t = new TestWorld();
        t.player.method_5673(class_1304.field_6166, t.enchanted(class_1802.field_8285, "feather_king"));
        // A fall hit of 5 leaves 20, but a magic hit of 4 still lands and leaves 16.
        t.player.method_5643(t.world.method_48963().method_48827(), 5);
        assertEquals(20, t.player.method_6032());
        t.player.method_5643(t.world.method_48963().method_48831(), 4);
        assertEquals(16, t.player.method_6032());

        t.player.field_6008 = 0;
        // With the piece removed, the same kind of fall hit of 4 takes 16 to 12.
        t.player.method_5673(class_1304.field_6166, class_1799.field_8037);
        t.player.method_5643(t.world.method_48963().method_48827(), 4);
        assertEquals(12, t.player.method_6032());
    }

    // ---- Death Mark's extra half ----

    @Test
    void aMarkedTargetLosesHalfOfEachHitAgainOnce() {
        TestWorld t = new TestWorld();
        class_1308 plain = t.mob();
        // The plain mob goes 24 - 4 = 20.
        plain.method_5643(t.world.method_48963().method_48802(t.player), 4);
        assertEquals(20, plain.method_6032());
        class_1308 marked = t.mob();
        marked.method_6092(new class_1293(class_1294.field_5912, 160, 0));
        // The marked mob loses 4 and then half of it once more: 24 - 4 - 2 = 18. A repeat of the
        // half would go lower.
        marked.method_5643(t.world.method_48963().method_48802(t.player), 4);
        assertEquals(18, marked.method_6032());
    }

    // ---- bow enchantments ----

    @Test
    void frostShotSlowsAndWeakensTheTarget() {
        TestWorld t = holding(class_1802.field_8102, "frost_shot");
        class_1308 mob = hitUntil(t, m -> m.method_6059(class_1294.field_5909), true);
        assertNotNull(mob);
        // Bow values differ from frostBite: 120 ticks at 2, and weakness at 0.
        assertEffect(mob, class_1294.field_5909, 120, 2);
        assertEffect(mob, class_1294.field_5911, 100, 0);
    }

    @Test
    void dragonArrowSetsTheTargetOnFire() {
        TestWorld t = holding(class_1802.field_8102, "dragon_arrow");
        class_1308 mob = hitUntil(t, m -> m.method_20802() > 0, true);
        assertNotNull(mob);
        assertEquals(100, mob.method_20802());
        assertParticlesAt(t, class_2398.field_11240, mob);
    }

    @Test
    void arrowStormSlowsAndLiftsTheOthersNearTheTarget() {
        TestWorld t = holding(class_1802.field_8102, "arrow_storm");
        class_1308 near = neighbour(t);
        // The hit mob is the arrow's target, and only the neighbour is expected to be slowed and
        // lifted.
        class_1308 mob = hitUntil(t, m -> near.method_6059(class_1294.field_5909), true);
        assertNotNull(mob);
        assertEffect(near, class_1294.field_5909, 60, 0);
        assertEquals(0.25, near.method_18798().field_1351, 1e-9);
        // Neither the target nor the shooter gets slowness.
        assertFalse(mob.method_6059(class_1294.field_5909));
        assertFalse(t.player.method_6059(class_1294.field_5909));
    }

    @Test
    void bowEffectsComeOnlyFromArrowsWithTheBowInHand() {
        TestWorld t = holding(class_1802.field_8102, "dragon_arrow");
        class_1799 bow = t.player.method_6047();
        // Melee swings with the bow held never burn.
        assertNull(attackUntil(t, m -> m.method_20802() > 0));

        t.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8802));
        // The sword takes the main hand and a copy of the bow goes into the inventory. Arrow hits
        // then don't burn either.
        t.player.method_31548().method_7394(bow.method_7972());
        assertNull(hitUntil(t, m -> m.method_20802() > 0, true));

        // The original bow moved to the off hand makes arrow hits burn, so either hand counts.
        t.player.method_6122(class_1268.field_5810, bow);
        assertNotNull(hitUntil(t, m -> m.method_20802() > 0, true));
    }

    // ---- Vein Miner ----

    private static final class_2338 BROKEN = new class_2338(0, 60, 0);
    /**
     * Each vein block touches the one before it: (1,60,0) shares a face with BROKEN, (2,61,0) an
     * edge with it, and (3,62,1) a corner with that. (0,60,1) shares a face with BROKEN.
     */
    private static final class_2338[] VEIN = {new class_2338(1, 60, 0), new class_2338(2, 61, 0),
            new class_2338(3, 62, 1), new class_2338(0, 60, 1)};
    /**
     * Two blocks from BROKEN and touching no vein block, so a correct walk must leave it.
     */
    private static final class_2338 LONE = new class_2338(-2, 60, 0);

    /** Stone from (-3,59,-1) to (4,63,2) holding the vein and the lone ore; the pickaxe breaks BROKEN. */
    private static TestWorld mineVein(String path) {
        TestWorld t = new TestWorld();
        class_1799 pickaxe = path == null ? new class_1799(class_1802.field_8377) : t.enchanted(class_1802.field_8377, path);
        // Fills the 8×5×4 box, 160 blocks, with stone first, so the walk finds only stone around
        // the ore.
        for (int x = -3; x <= 4; x++) for (int y = 59; y <= 63; y++) for (int z = -1; z <= 2; z++) {
            t.world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
        }
        for (class_2338 pos : List.of(BROKEN, VEIN[0], VEIN[1], VEIN[2], VEIN[3], LONE)) {
            t.world.method_8652(pos, class_2246.field_10212.method_9564(), 3);
        }
        t.player.method_6122(class_1268.field_5808, pickaxe);
        // Breaks BROKEN through the player, so the break event the handler listens to fires.
        t.player.field_13974.method_14266(BROKEN);
        return t;
    }

    private static int count(TestWorld t, Object block) {
        int n = 0;
        // Scans the same box that mineVein fills and compares block identity.
        for (int x = -3; x <= 4; x++) for (int y = 59; y <= 63; y++) for (int z = -1; z <= 2; z++) {
            if (t.world.method_8320(new class_2338(x, y, z)).method_26204() == block) n++;
        }
        return n;
    }

    private static List<class_1542> drops(TestWorld t) {
        List<class_1542> drops = t.world.method_18467(class_1542.class, null);
        // Every drop must be the ore's item, so a drop from stone fails here.
        drops.forEach(d -> assertTrue(d.method_6983().method_31574(class_2246.field_10212.method_8389())));
        return drops;
    }

    @Test
    void veinMinerBreaksTheWholeVeinAndNothingElse() {
        TestWorld t = mineVein("vein_miner");
        for (class_2338 pos : VEIN) assertEquals(class_2246.field_10124, t.world.method_8320(pos).method_26204(), pos.toString());
        assertEquals(class_2246.field_10212, t.world.method_8320(LONE).method_26204());
        assertEquals(1, count(t, class_2246.field_10212));
        // 160 minus the 6 ore positions gives 154, so no stone was taken.
        assertEquals(8 * 5 * 4 - 6, count(t, class_2246.field_10340));
        // BROKEN plus the four vein blocks gives five drops.
        assertEquals(5, drops(t).size());
    }

    @Test
    void withoutVeinMinerOnlyTheBrokenBlockGoes() {
        TestWorld t = mineVein(null);
        // Without the enchantment the four vein ores and LONE remain, and only BROKEN drops.
        assertEquals(5, count(t, class_2246.field_10212));
        assertEquals(1, drops(t).size());
    }
}
