// Stand-in for Minecraft 1.21.1's TagKey (class_6862): a named set of ids.
package net.minecraft;

import java.util.Set;

public class class_6862<T> {
    private final Set<String> members;

    class_6862(Set<String> members) {
        this.members = members;
    }

    boolean contains(String id) {
        return members.contains(id);
    }
}
