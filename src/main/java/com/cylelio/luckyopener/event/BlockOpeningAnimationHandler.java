/*
 * Plays a timed opening effect at a block: it captures the block's state, clears the block, and
 * spawns two display entities showing that state as lid halves that swing open, followed by
 * particles and sounds, and are then removed. Every delayed step goes through schedule, which
 * appends a DelayedTask to the shared TASKS list. The single end-of-tick listener added by
 * register counts each task down and runs it when it reaches zero, so nothing delayed fires unless
 * register has been called.
 */
package com.cylelio.luckyopener.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4590;
import net.minecraft.class_8113;
import net.minecraft.server.MinecraftServer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class BlockOpeningAnimationHandler {

    /**
     * Pending tasks for every server share this list. Because the copy-on-write list makes each
     * pass walk a snapshot, the tick loop can remove a task, and a running action can schedule new
     * ones, without disturbing the loop.
     */
    private static final List<DelayedTask> TASKS = new CopyOnWriteArrayList<>();
    /**
     * Keeps register from adding the listener twice; a second listener would count every task down
     * twice per tick.
     */
    private static boolean registered = false;

    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // A task added during this pass is not in the snapshot, so its countdown starts on the
            // next tick: a delay of 5 scheduled by a task that ran at +2 fires at +7.
            for (DelayedTask task : TASKS) {
                // Tasks count down only on the server instance, compared by reference, that
                // scheduled them.
                if (task.server != server) {
                    continue;
                }
                task.ticks--;
                // With ticks = n the action runs on the n-th end of tick that counts this task; a
                // delay of 0 or less runs on the first.
                if (task.ticks <= 0) {
                    TASKS.remove(task);
                    task.action.run();
                }
            }
        });
    }

    /**
     * Does the immediate part in the caller's tick (capture, clear, sounds, flap spawn) and leaves
     * the rest to tasks that fire at +2, +7, +14 and +19 after the call.
     */
    public static void playOpenAnimation(class_3218 level, class_2338 pos, class_2248 block, class_1657 opener) {
        double cx = pos.method_10263() + 0.5;
        double cy = pos.method_10264() + 0.5;
        double cz = pos.method_10260() + 0.5;

        // Read before the block is cleared, so the flaps show the original state rather than its
        // replacement.
        class_2680 blockState = level.method_8320(pos);

        // REMOVE REAL BLOCK IMMEDIATELY
        level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        level.method_8396(null, pos, class_3417.field_14982, class_3419.field_15245, 1.0F, 0.55F);
        level.method_8396(null, pos, class_3417.field_15215, class_3419.field_15245, 0.5F, 0.8F);

        // With no opener this default is one of the two values that make splitAlongX true, so the
        // lid splits into X halves.
        class_2350 playerFacing = class_2350.field_11043;
        if (opener != null) {
            playerFacing = opener.method_5735();
        }

        // ── FLAPS ────────────────────────────────────────────────────────────────
        class_8113.class_8115[] flaps = spawnFlaps(level, pos, blockState, playerFacing);
        // An effectively final copy for the lambdas, since playerFacing is reassigned above and
        // cannot be captured.
        class_2350 facing = playerFacing;

        // ── SCHEDULE ANIMATION SEQUENCE ──────────────────────────────────────────
        // tick +2:  flaps swing open
        schedule(level, 2, () -> {
            level.method_8396(null, pos, class_3417.field_14982, class_3419.field_15245, 0.6F, 0.9F);
            animateFlapsOpen(flaps, facing);

            // tick +5 from here (tick +7): light particles + chime
            schedule(level, 5, () -> {
                level.method_14199(class_2398.field_11204, cx, cy + 1.15, cz, 12, 0.4, 0.12, 0.4, 0.08);
                level.method_14199(class_2398.field_11205, cx, cy + 1.1, cz, 8, 0.3, 0.15, 0.3, 0.1);
                level.method_8396(null, pos, class_3417.field_15119, class_3419.field_15245, 0.9F, 1.45F);
            });

            // tick +12 from here (tick +14): burst, then the flaps are removed
            schedule(level, 12, () -> {
                level.method_8396(null, pos, class_3417.field_14709, class_3419.field_15248, 0.45F, 1.85F);
                level.method_8396(null, pos, class_3417.field_14627, class_3419.field_15248, 1.0F, 1.2F);

                level.method_14199(class_2398.field_11207, cx, cy + 1.3, cz, 18, 0.4, 0.6, 0.4, 0.12);
                level.method_14199(class_2398.field_11220, cx, cy + 1.0, cz, 14, 0.35, 0.6, 0.35, 0.08);

                // Nested inside the +14 task, so the flaps go at +19, after a runAfterOpening task
                // (+16) scheduled in the same tick as the opening.
                schedule(level, 5, () -> {
                    for (class_8113.class_8115 flap : flaps) {
                        if (flap != null && flap.method_5805()) {
                            flap.method_31472();
                        }
                    }
                });
            });
        });
    }

    public static void playOpenAnimation(class_3218 level, class_2338 pos, class_2248 block) {
        playOpenAnimation(level, pos, block, null);
    }

    // ── FLAP CREATION ─────────────────────────────────────────────────────────────
    // Two flat block display slabs — they start closed and hinge open outward.
    private static class_8113.class_8115[] spawnFlaps(class_3218 level, class_2338 pos,
            class_2680 state,
            class_2350 playerFacing) {
        class_8113.class_8115[] flaps = new class_8113.class_8115[2];

        for (int i = 0; i < 2; i++) {
            class_8113.class_8115 flap = new class_8113.class_8115(class_1299.field_42460, level);
            flap.method_5814(pos.method_10263(), pos.method_10264(), pos.method_10260());
            flap.method_48883(state);
            flap.method_5875(true);
            level.method_8649(flap);
            flaps[i] = flap;
        }

        // Initial closed positions — two flat slabs on the top face
        boolean splitAlongX = (playerFacing == class_2350.field_11043 || playerFacing == class_2350.field_11035);
        // Each slab starts at height 0.92 with thickness 0.08, so its top sits at 0.92 + 0.08 =
        // 1.0, flush with the top face. Measured from the block's integer corner, where the flaps
        // were placed, the two halves together cover the full 1 x 1 footprint.
        if (splitAlongX) {
            // Left/right halves along the X axis
            applyTransform(flaps[0], new Vector3f(0f, 0.92f, 0f), new Quaternionf(),
                    new Vector3f(0.5f, 0.08f, 1f), 0);
            applyTransform(flaps[1], new Vector3f(0.5f, 0.92f, 0f), new Quaternionf(),
                    new Vector3f(0.5f, 0.08f, 1f), 0);
        } else {
            // Front/back halves along the Z axis
            applyTransform(flaps[0], new Vector3f(0f, 0.92f, 0f), new Quaternionf(),
                    new Vector3f(1f, 0.08f, 0.5f), 0);
            applyTransform(flaps[1], new Vector3f(0f, 0.92f, 0.5f), new Quaternionf(),
                    new Vector3f(1f, 0.08f, 0.5f), 0);
        }

        return flaps;
    }

    // ── FLAP ANIMATION OPENING ─────────────────────────────────────────────────────
    private static void animateFlapsOpen(class_8113.class_8115[] flaps, class_2350 playerFacing) {
        final int DURATION = 10;
        // Must use the same test as spawnFlaps, or the opening poses would land on halves cut
        // along the other axis.
        boolean splitAlongX = (playerFacing == class_2350.field_11043 || playerFacing == class_2350.field_11035);

        // The halves get opposite 85-degree rotations and sit just past their closed edges (-0.05
        // and 0.55), raised to 1.1, so they mirror each other. Their scales match the closed pose,
        // so only position and rotation interpolate.
        if (splitAlongX) {
            // Rotate around Z so the halves swing up and outward
            applyTransform(flaps[0], new Vector3f(-0.05f, 1.1f, 0f),
                    new Quaternionf().rotateZ((float) Math.toRadians(85)),
                    new Vector3f(0.5f, 0.08f, 1f), DURATION);
            applyTransform(flaps[1], new Vector3f(0.55f, 1.1f, 0f),
                    new Quaternionf().rotateZ((float) Math.toRadians(-85)),
                    new Vector3f(0.5f, 0.08f, 1f), DURATION);
        } else {
            // Rotate around X so the halves swing up and outward
            applyTransform(flaps[0], new Vector3f(0f, 1.1f, -0.05f),
                    new Quaternionf().rotateX((float) Math.toRadians(-85)),
                    new Vector3f(1f, 0.08f, 0.5f), DURATION);
            applyTransform(flaps[1], new Vector3f(0f, 1.1f, 0.55f),
                    new Quaternionf().rotateX((float) Math.toRadians(85)),
                    new Vector3f(1f, 0.08f, 0.5f), DURATION);
        }
    }

    private static void applyTransform(class_8113.class_8115 display, Vector3f translation,
            Quaternionf rotation, Vector3f scale, int interpolationDuration) {
        // A null slot or an entity failing method_5805 is left untouched, so callers can pass any
        // slot of the flaps array.
        if (display == null || !display.method_5805()) {
            return;
        }

        display.method_48849(new class_4590(
                translation,
                rotation,
                scale,
                new Quaternionf()));

        if (interpolationDuration > 0) {
            // Interpolation settings are written through the entity's NBT
            class_2487 tag = display.method_5647(new class_2487());
            tag.method_10569("interpolation_duration", interpolationDuration);
            tag.method_10569("start_interpolation", 0);
            display.method_5651(tag);
        }
    }

    // ── HELPERS ────────────────────────────────────────────────────────────────────
    public static void runAfterOpening(class_3218 level, Runnable action) {
        // Runs the action 16 ticks after the opening starts
        schedule(level, 16, action);
    }

    private static void schedule(class_3218 level, int ticks, Runnable action) {
        TASKS.add(new DelayedTask(level.method_8503(), ticks, action));
    }

    private static class DelayedTask {
        final MinecraftServer server;
        int ticks;
        final Runnable action;

        DelayedTask(MinecraftServer server, int ticks, Runnable action) {
            this.server = server;
            this.ticks = ticks;
            this.action = action;
        }
    }
}
