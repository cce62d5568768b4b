// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218): a server's world; particles are kept in order.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    /** Every particle burst sent from here, in order. */
    public final List<Particles> particles = new ArrayList<>();

    public record Particles(class_2394 type, double x, double y, double z, int count) {
    }

    public class_3218(MinecraftServer server) {
        super(server, server.method_30611(), false);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                   double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(particle, x, y, z, count));
        return method_18456().size();
    }
}
