// Stand-in for Minecraft 1.21.1's AffineTransformation (class_4590): translation, rotations and scale.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public record class_4590(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
}
