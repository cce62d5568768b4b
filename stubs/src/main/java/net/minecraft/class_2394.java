// Stand-in for Minecraft 1.21.1's ParticleEffect (class_2394).
package net.minecraft;

public class class_2394 {
    private final String name;

    class_2394(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
