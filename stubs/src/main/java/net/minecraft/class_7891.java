// Stand-in for Minecraft 1.21.1's Registerable (class_7891): what datagen bootstraps register through.
package net.minecraft;

public interface class_7891<T> {
}
