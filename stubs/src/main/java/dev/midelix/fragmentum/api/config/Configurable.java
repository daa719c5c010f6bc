// Stand-in for Fragmentum's config value: its path in the file, its default and current value.
package dev.midelix.fragmentum.api.config;

import java.util.Collection;
import java.util.List;

public final class Configurable<T> {

    private final ConfigBuilder owner;
    final List<String> path;
    final T defaultValue;
    private T value;

    Configurable(ConfigBuilder owner, List<String> path, T defaultValue) {
        this.owner = owner;
        this.path = path;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getName() {
        return path.get(path.size() - 1);
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    /** Writes the config file of each of these values once. */
    public static void saveAll(Collection<Configurable<?>> values) {
        values.stream().map(value -> value.owner).distinct().forEach(ConfigBuilder::save);
    }

    /** Takes a value read from the file when it has the default's type; anything else keeps the default. */
    void load(Object read) {
        boolean valid = defaultValue instanceof List<?>
                ? read instanceof List<?> list && list.stream().allMatch(String.class::isInstance)
                : defaultValue.getClass().isInstance(read);
        value = valid ? (T) read : defaultValue;
    }
}
