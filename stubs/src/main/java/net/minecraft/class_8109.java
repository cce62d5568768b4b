// Stand-in for Minecraft 1.21.1's DamageSources (class_8109): a world's damage sources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player_attack", attacker, attacker);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null, null);
    }

    public class_1282 method_48827() {
        return new class_1282("fall", null, null);
    }

    /** arrow: an arrow shot by the attacker. */
    public class_1282 method_48811(class_1665 arrow, class_1297 attacker) {
        return new class_1282("arrow", arrow, attacker);
    }
}
