/*
 * Declares an empty class that cannot be instantiated outside itself.
 */
package loot;

public class LootManager {
    private LootManager() {}
}
