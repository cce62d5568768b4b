// Stand-in for Minecraft 1.21.1's DamageType (class_8110); damage sources name theirs by id.
package net.minecraft;

public class class_8110 {
}
