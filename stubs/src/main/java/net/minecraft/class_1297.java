// Stand-in for Minecraft 1.21.1's Entity (class_1297): position, look, motion, name, fire, age and NBT.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_5819 random = class_5819.method_43047();
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean noGravity;
    private int fireTicks;
    private boolean removed;
    /** Ticks lived. */
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /** tick: one game tick of this entity. */
    public void method_5773() {
        // Only age and fire ticks change here, unlike Minecraft, whose base tick also deals fire
        // damage to a burning entity.
        field_6012++;
        if (fireTicks > 0) fireTicks--;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public class_5819 method_59922() {
        return random;
    }

    public UUID method_5667() {
        return uuid;
    }

    /** setUuid: a player who respawns is a new entity with the UUID of the one who died. */
    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public void method_29495(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1019(new class_243(x, y, z));
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /** getStandingEyeHeight. */
    public float method_5751() {
        // A fixed 0.9 of the height, unlike Minecraft, whose default is 0.85 of it, with some
        // types such as the player set apart.
        return type.height * 0.9f;
    }

    /**
     * raycast: walks from the eyes along the look, in steps of a hundredth of a block, to the first
     * block that is not air, within maxDistance.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        double dx = Math.sin(yawRad) * Math.cos(pitchRad);
        double dy = -Math.sin(pitchRad);
        double dz = Math.cos(yawRad) * Math.cos(pitchRad);
        double eyeY = y + method_5751();
        // tickDelta and includeFluids go unused and any non-air block stops the ray; Minecraft's
        // raycast interpolates by tickDelta, hits block outline shapes and passes fluids unless
        // includeFluids is set.
        for (double d = 0; d <= maxDistance; d += 0.01) {
            class_2338 pos = class_2338.method_49637(x + dx * d, eyeY + dy * d, z + dz * d);
            if (!world.method_8320(pos).method_26215()) {
                return new class_3965(pos, false);
            }
        }
        return new class_3965(class_2338.method_49637(x + dx * maxDistance, eyeY + dy * maxDistance, z + dz * maxDistance), true);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    public int method_20802() {
        return fireTicks;
    }

    public class_3419 method_5634() {
        return type.soundCategory;
    }

    public boolean method_5805() {
        return !removed;
    }

    /** isRemoved. */
    public boolean method_31481() {
        return removed;
    }

    public void method_5768() {
        method_31472();
    }

    public void method_31472() {
        removed = true;
        world.removeEntity(this);
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Only Fire is written here; Minecraft also saves position, motion, rotation and UUID.
        nbt.method_10569("Fire", fireTicks);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        fireTicks = nbt.method_10550("Fire");
        method_5749(nbt);
    }

    /** writeCustomDataToNbt: a subclass's own fields. */
    protected void method_5652(class_2487 nbt) {
    }

    /** readCustomDataFromNbt. */
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    public String toString() {
        String name = customName != null ? " '" + customName.getString() + "'" : "";
        return type + name + String.format(" at (%.1f, %.1f, %.1f)", x, y, z);
    }
}
