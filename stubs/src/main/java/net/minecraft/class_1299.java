// Stand-in for Minecraft 1.21.1's EntityType (class_1299): how to make an entity, its size, health and sound category.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_7260> field_38095 = new class_1299<>("warden", class_7260::new, 0.9f, 2.9f, 500, class_3419.field_15251);
    public static final class_1299<class_8113.class_8115> field_42460 = new class_1299<>("block_display", class_8113.class_8115::new, 0f, 0f, 0, class_3419.field_15254);
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", class_1538::new, 0f, 0f, 0, class_3419.field_15252);
    public static final class_1299<class_1308> field_6117 = new class_1299<>("vindicator", class_1308::new, 0.6f, 1.95f, 24, class_3419.field_15251);
    public static final class_1299<class_1528> field_6119 = new class_1299<>("wither", class_1528::new, 0.9f, 3.5f, 300, class_3419.field_15251);
    public static final class_1299<class_1439> field_6147 = new class_1299<>("iron_golem", class_1439::new, 1.4f, 2.7f, 100, class_3419.field_15254);
    public static final class_1299<class_1665> field_6122 = new class_1299<>("arrow", class_1665::new, 0.5f, 0.5f, 0, class_3419.field_15254);
    /**
     * Gives null from method_5883; Minecraft's item type creates an item entity, while its player
     * type gives null.
     */
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item", null, 0.25f, 0.25f, 0, class_3419.field_15254);
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", null, 0.6f, 1.8f, 20, class_3419.field_15248);

    private final String path;
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    final float width;
    final float height;
    /**
     * Kept on the type here; in Minecraft maximum health comes from each entity's max health
     * attribute.
     */
    final float maxHealth;
    final class_3419 soundCategory;

    private class_1299(String path, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, float maxHealth, class_3419 soundCategory) {
        this.path = path;
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
        this.soundCategory = soundCategory;
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.apply(this, world);
    }

    @Override
    public String toString() {
        return "minecraft:" + path;
    }
}
