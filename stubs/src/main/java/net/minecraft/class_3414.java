// Stand-in for Minecraft 1.21.1's SoundEvent (class_3414).
package net.minecraft;

public class class_3414 {
    private final String name;

    class_3414(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
