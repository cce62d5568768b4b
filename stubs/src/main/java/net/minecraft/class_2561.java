// Stand-in for Minecraft 1.21.1's Text (class_2561): literal and translatable texts with siblings.
package net.minecraft;

public interface class_2561 {
    /** The plain text, siblings included; § codes stay in it, as in the game. */
    String getString();

    class_2583 method_10866();

    class_5250 method_27661();

    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43473() {
        return new class_5250("", null);
    }
}
