// Stand-in for Minecraft 1.21.1's MutableText (class_5250); translations come from
// assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : translate(key));
        for (class_2561 sibling : siblings) {
            text.append(sibling.getString());
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    /**
     * A key such as item.lucky-opener.inferno_potion is looked up in its namespace's en_us.json.
     * The game's own names (item.minecraft.diamond_ore) read as their path in title case; any other
     * missing key shows as the key itself.
     */
    private static String translate(String key) {
        String[] parts = key.split("\\.");
        // Keys with fewer than three dot-separated parts are never looked up and show as
        // themselves, whereas the game translates any key its loaded language holds.
        if (parts.length >= 3) {
            // Only the file of the key's second part is read, while the game merges every
            // namespace's translations, so a key defined in another namespace's file is not found.
            JsonElement value = language(parts[1]).get(key);
            if (value != null) return value.getAsString();
            if (parts[1].equals("minecraft")) return titleCase(parts[parts.length - 1]);
        }
        return key;
    }

    private static synchronized JsonObject language(String namespace) {
        return LANGUAGES.computeIfAbsent(namespace,
                ns -> class_3300.readJson("assets/" + ns + "/lang/en_us.json").orElseGet(JsonObject::new));
    }

    static String titleCase(String path) {
        StringBuilder name = new StringBuilder();
        for (String word : path.split("_")) {
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
