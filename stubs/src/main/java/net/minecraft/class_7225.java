// Stand-in for Minecraft 1.21.1's RegistryWrapper (class_7225) and its Impl (class_7226): lookups by key.
package net.minecraft;

import java.util.Optional;

public interface class_7225<T> {
    interface class_7226<T> extends class_7225<T> {
        Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);
    }
}
