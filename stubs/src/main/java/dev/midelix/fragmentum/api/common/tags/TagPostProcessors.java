// Stand-in for Fragmentum's tag post-processing: whenever a registry's tags are bound, the ids
// listed in a registered config value join the tag registered with it.
package dev.midelix.fragmentum.api.common.tags;

import dev.midelix.fragmentum.Fragmentum;
import dev.midelix.fragmentum.api.config.Configurable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2378;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

public final class TagPostProcessors {

    private static final Map<class_6862<?>, Configurable<List<String>>> PROCESSORS = new LinkedHashMap<>();

    public static <T> void register(class_6862<T> tag, Configurable<List<String>> ids) {
        PROCESSORS.put(tag, ids);
    }

    /** Called as the registry binds its tags; an id that is malformed or not registered is left out. */
    public static <T> void apply(class_2378<T> registry, Map<class_6862<T>, List<class_6880<T>>> tags) {
        PROCESSORS.forEach((tag, ids) -> {
            if (!tag.comp_326().equals(registry.key())) {
                return;
            }
            List<class_6880<T>> holders = tags.computeIfAbsent((class_6862<T>) tag, key -> new ArrayList<>());
            for (String id : ids.get()) {
                try {
                    class_6880<T> holder = registry.holder(Fragmentum.parseId(id));
                    if (holder != null && !holders.contains(holder)) {
                        holders.add(holder);
                    }
                } catch (IllegalArgumentException malformed) {
                    // left out, as the game's tag loader skips a bad entry
                }
            }
        });
    }
}
