// Stand-in for Minecraft 1.21.1's Enchantment (class_1887): in 1.21.1 an enchantment is data, read
// from data/<namespace>/enchantment/<path>.json; the stand-in keeps its name.
package net.minecraft;

public record class_1887(class_2561 description) {
    @Override
    public String toString() {
        return "Enchantment[" + description.getString() + "]";
    }
}
