// Stand-in for Minecraft 1.21.1's DamageTypeTags (class_8103).
package net.minecraft;

import java.util.Set;

public class class_8103 {
    public static final class_6862<class_8110> field_42250 = new class_6862<>(Set.of("fall"));
}
