/*
 * Checks potion effects one at a time: each test builds a fresh TestWorld, gives its player a
 * single effect through withEffect, then drives hits, damage or server ticks and inspects health,
 * position, spawned entities, effects on mobs or the particle records kept by the world.
 * Chance-based effects go through TestWorld.until, which repeats an attempt up to 60 times and
 * stops at the first success. Each such attempt must therefore reset the state it relies on
 * (field_6008 and the value set by method_6033) before it tries again.
 */
package com.cylelio.luckyopener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

class PotionTest {

    /**
     * A new world on every call keeps one test's effects and blocks out of the next; the player
     * starts at (0.5, 64, 0.5) with nothing ticked yet.
     */
    private static TestWorld withEffect(class_6880<class_1291> effect) {
        TestWorld t = new TestWorld();
        t.player.method_6092(new class_1293(effect, 600, 0));
        return t;
    }

    private static List<class_3218.Particles> bursts(TestWorld t, class_2394 type) {
        // Types are compared by identity, and the list keeps the order in which the world recorded
        // the bursts.
        return t.world.particles.stream().filter(p -> p.type() == type).toList();
    }

    @Test
    void vampireBrewHealsFourOnAHit() {
        TestWorld t = withEffect(class_1294.field_5924);
        // Starting from 10 leaves room above it, so the 14 asserted below shows exactly four
        // gained from the single method_7324 call.
        t.player.method_6033(10);
        t.player.method_7324(t.mob());
        assertEquals(14, t.player.method_6032());
    }

    @Test
    void voidEssenceTeleportsTheHurtPlayerOntoFreeGroundWithinEightBlocks() {
        TestWorld t = withEffect(class_1294.field_5905);
        // ground at 63 all round; first walled in at 64 and 65 but for the player's own place
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) {
                for (int y = 63; y <= 65; y++) {
                    // With every column from -9 to 9 filled, a landing within eight blocks of x
                    // and z 0.5 (from -7.5 to 8.5) has nowhere to go, so every attempt must fail.
                    if (y == 63 || x != 0 || z != 0) t.world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
                }
            }
        }
        BooleanSupplier hurtAndMoved = () -> {
            // Both values are reset before each hit so that every one of the repeated hits starts
            // from the same state; success means x or z moved off the starting 0.5.
            t.player.field_6008 = 0;
            t.player.method_6033(20);
            t.player.method_5643(t.world.method_48963().method_48831(), 1);
            return t.player.method_23317() != 0.5 || t.player.method_23321() != 0.5;
        };
        assertFalse(TestWorld.until(60, hurtAndMoved));
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) {
                // Only y 64 and 65 change, so y 63 stays as ground under every column of the
                // square.
                for (int y = 64; y <= 65; y++) t.world.method_8652(new class_2338(x, y, z), class_2246.field_10124.method_9564(), 3);
            }
        }
        // 1 in 4: 0.75^60 fails about once in 30 million runs
        assertTrue(TestWorld.until(60, hurtAndMoved));
        // Starting from x and z 0.5, these checks bound the jump to eight blocks on each axis, and
        // y 64 is the first level above the ground layer at 63.
        assertTrue(Math.abs(t.player.method_23317() - 0.5) <= 8);
        assertTrue(Math.abs(t.player.method_23321() - 0.5) <= 8);
        assertEquals(64, t.player.method_23318());
    }

    @Test
    void stormElixirCallsLightningOnTheTarget() {
        TestWorld t = withEffect(class_1294.field_5904);
        class_1308 mob = t.mob();
        assertTrue(TestWorld.until(60, () -> {
            // The mob is reset on every attempt so that each hit finds it in the same state; any
            // class_1538 appearing anywhere counts as success.
            mob.field_6008 = 0;
            mob.method_6033(24);
            t.player.method_7324(mob);
            return bolt(t) != null;
        }));
        class_1297 bolt = bolt(t);
        // Exact equality on all three axes: the bolt must sit on the mob's position, not merely
        // near it.
        assertEquals(mob.method_23317(), bolt.method_23317());
        assertEquals(mob.method_23318(), bolt.method_23318());
        assertEquals(mob.method_23321(), bolt.method_23321());
    }

    private static class_1297 bolt(TestWorld t) {
        // Returns the first match in iteration order, or null, which the storm test reads as no
        // bolt yet.
        for (class_1297 e : t.world.method_27909()) if (e instanceof class_1538) return e;
        return null;
    }

    @Test
    void frozenAuraSlowsMobsWithinFiveBlocksOnly() {
        TestWorld t = withEffect(class_1294.field_5907);
        class_1308 near = t.mob();
        class_1308 far = t.mob();
        // This is 20 blocks north of the player, far past five, while near stays at mob()'s
        // default of two blocks.
        far.method_5814(0.5, 64, -19.5);
        t.tick(1);
        assertEquals(2, near.method_6112(class_1294.field_5909).method_5578());
        assertFalse(far.method_6059(class_1294.field_5909));
        // The bearer itself must stay free of the slowing effect; only mobs are hit.
        assertFalse(t.player.method_6059(class_1294.field_5909));
    }

    @Test
    void divineElixirSendsFiveParticlesAtThePlayerEachTick() {
        TestWorld t = withEffect(class_1294.field_5910);
        t.tick(3);
        List<class_3218.Particles> bursts = bursts(t, class_2398.field_11220);
        // Three ticks must give exactly three bursts, one per tick, each of count 5 at the
        // player's x and z and at y 65, one above the player's 64.
        assertEquals(3, bursts.size());
        for (class_3218.Particles p : bursts) {
            assertEquals(5, p.count());
            assertEquals(0.5, p.x());
            assertEquals(65, p.y());
            assertEquals(0.5, p.z());
        }
    }

    @Test
    void immortalElixirSavesFromALethalHitOnceALife() {
        TestWorld t = withEffect(class_1294.field_5924);
        t.player.method_5643(t.world.method_48963().method_48831(), 100);
        // The hit of 100 must leave the player alive at 10.
        assertTrue(t.player.method_5805());
        assertEquals(10, t.player.method_6032());

        t.player.field_6008 = 0;
        t.player.method_5643(t.world.method_48963().method_48831(), 100);
        // A second lethal hit in the same life must kill even though the effect is still present,
        // so the save is once per life and does not depend on the effect ending.
        assertTrue(t.player.method_6059(class_1294.field_5924));
        assertFalse(t.player.method_5805());

        // the game respawns a player as a new entity with the same UUID
        class_3222 respawned = new class_3222(t.world);
        respawned.method_5826(t.player.method_5667());
        t.world.method_8649(respawned);
        respawned.method_6092(new class_1293(class_1294.field_5924, 600, 0));
        // After the effect is given again, the new entity must be saved again, so the once-a-life
        // record must not carry over through the shared UUID.
        respawned.method_5643(t.world.method_48963().method_48831(), 100);
        assertEquals(10, respawned.method_6032());
    }

    @Test
    void soulPotionWeakensANearbyMob() {
        TestWorld t = withEffect(class_1294.field_5925);
        class_1308 mob = t.mob();
        t.tick(1);
        assertEquals(1, mob.method_6112(class_1294.field_5911).method_5578());
    }

    @Test
    void chronoPotionSlowsAMobSixBlocksAway() {
        TestWorld t = withEffect(class_1294.field_5917);
        class_1308 mob = t.mob();
        // This is exactly six blocks north of the player's z of 0.5, so the reach must include
        // six; the level asserted is 3.
        mob.method_5814(0.5, 64, -5.5);
        t.tick(1);
        assertEquals(3, mob.method_6112(class_1294.field_5909).method_5578());
    }

    @Test
    void potionParticlesComeOnlyEveryFortyTicks() {
        TestWorld t = withEffect(class_1294.field_5918);
        // With field_6012 at 38, one tick must give no burst and the next two exactly one, of
        // count 2, which pins the burst to one point in forty ticks.
        t.player.field_6012 = 38;
        t.tick(1);
        assertTrue(bursts(t, class_2398.field_11240).isEmpty());
        t.tick(2);
        List<class_3218.Particles> bursts = bursts(t, class_2398.field_11240);
        assertEquals(1, bursts.size());
        assertEquals(2, bursts.get(0).count());
    }
}
