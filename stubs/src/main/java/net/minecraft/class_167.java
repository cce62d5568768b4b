// Stand-in for Minecraft 1.21.1's AdvancementProgress (class_167): which criteria are obtained.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_167 {
    private final List<String> criteria;
    private final Set<String> obtained = new HashSet<>();

    class_167(List<String> criteria) {
        this.criteria = criteria;
    }

    boolean obtain(String criterion) {
        return criteria.contains(criterion) && obtained.add(criterion);
    }

    /**
     * Every criterion counts as required here, whereas Minecraft's requirements let one criterion
     * of a group suffice.
     */
    public boolean method_740() {
        return !criteria.isEmpty() && obtained.containsAll(criteria);
    }

    public Iterable<String> method_731() {
        List<String> left = new ArrayList<>(criteria);
        left.removeAll(obtained);
        return left;
    }
}
