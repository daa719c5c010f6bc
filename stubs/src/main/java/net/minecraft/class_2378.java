// Stand-in for the game's Registry: entries by id, the tag files of the built-in data pack, and
// the binding of tags at data load (which Fragmentum's stand-in hooks with a mixin).
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class class_2378<T> {

    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_2960>> tagFiles = new LinkedHashMap<>();
    private Set<class_6862<T>> boundTags = Set.of();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<class_2378<T>> key() {
        return key;
    }

    <V extends T> V register(String path, V value) {
        class_2960 id = new class_2960("minecraft", path);
        class_6880<T> holder = new class_6880<>(id, value);
        entries.put(id, holder);
        byValue.put(value, holder);
        return value;
    }

    void tagFile(String path, String... ids) {
        tagFiles.put(new class_6862<>(key, new class_2960("minecraft", path)),
                Stream.of(ids).map(id -> new class_2960("minecraft", id)).toList());
    }

    /**
     * An id with no entry gives null here, while the game's item registry falls back to its
     * default item, air.
     */
    public T method_10223(class_2960 id) {
        class_6880<T> holder = entries.get(id);
        return holder == null ? null : holder.value();
    }

    public class_6880<T> holder(class_2960 id) {
        return entries.get(id);
    }

    public class_6880<T> holderOf(T value) {
        return byValue.get(value);
    }

    public Set<class_2960> method_10235() {
        return entries.keySet();
    }

    public Stream<class_6862<T>> method_40273() {
        return boundTags.stream();
    }

    public Map<class_6862<T>, List<class_6880<T>>> loadTags() {
        Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();
        // An id with no registered entry is put into the tag as null here, where the game's tag
        // loader reports it as a missing reference.
        tagFiles.forEach((tag, ids) -> tags.put(tag, new ArrayList<>(ids.stream().map(entries::get).toList())));
        return tags;
    }

    public void bindTags(Map<class_6862<T>, List<class_6880<T>>> tags) {
        entries.values().forEach(holder -> holder.bind(tags.entrySet().stream()
                .filter(e -> e.getValue().contains(holder)).map(Map.Entry::getKey).toList()));
        boundTags = Set.copyOf(tags.keySet());
    }
}
