// Stand-in for Fabric API's FabricDataGenerator: holds the packs a datagen entrypoint creates.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** The packs created so far, each one the data generator writes out. */
    public List<Pack> getPacks() {
        return packs;
    }

    public static final class Pack {
    }
}
