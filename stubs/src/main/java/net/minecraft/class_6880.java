// Stand-in for the game's Holder: a registry entry and the tags bound to it.
package net.minecraft;

import java.util.List;
import java.util.Set;

public final class class_6880<T> {

    private final class_2960 id;
    private final T value;
    private Set<class_6862<T>> tags = Set.of();

    class_6880(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    public class_2960 id() {
        return id;
    }

    public T value() {
        return value;
    }

    void bind(List<class_6862<T>> tags) {
        this.tags = Set.copyOf(tags);
    }

    public boolean method_40220(class_6862<T> tag) {
        return tags.contains(tag);
    }
}
