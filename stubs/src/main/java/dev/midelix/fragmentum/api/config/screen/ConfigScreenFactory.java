// Stand-in for Fragmentum's config screen builder: a screen of categories whose options read and
// set their config values; drawing the widgets is not part of this stand-in.
package dev.midelix.fragmentum.api.config.screen;

import dev.midelix.fragmentum.api.config.Configurable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class ConfigScreenFactory {

    public static final String RELOAD_HINT = "applies after /reload or on the next world load";

    public static ConfigScreenFactory create(String modId) {
        return new ConfigScreenFactory();
    }

    public ScreenBuilder createScreen() {
        return new ScreenBuilder();
    }

    public Category category(String name) {
        return new Category(name);
    }

    public Option<Boolean> checkBoxOption(Configurable<Boolean> value) {
        return new Option<>(value, null);
    }

    public Option<String> stringFieldOption(Configurable<String> value) {
        return new Option<>(value, null);
    }

    public Option<List<String>> dropdownStringListOption(Configurable<List<String>> value, Supplier<List<String>> suggestions) {
        return new Option<>(value, suggestions);
    }

    public static final class ScreenBuilder {

        private class_2561 title;
        private final List<Category> categories = new ArrayList<>();

        public ScreenBuilder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public ScreenBuilder category(Category category) {
            categories.add(category);
            return this;
        }

        public Screen build(class_437 parent) {
            return new Screen(title, parent, categories);
        }
    }

    public static final class Category {

        public final String name;
        public final List<Option<?>> options = new ArrayList<>();

        Category(String name) {
            this.name = name;
        }

        public Category option(Option<?> option) {
            options.add(option);
            return this;
        }
    }

    public static final class Option<T> {

        public final Configurable<T> value;
        private final Supplier<List<String>> suggestions;
        private String hint;

        Option(Configurable<T> value, Supplier<List<String>> suggestions) {
            this.value = value;
            this.suggestions = suggestions;
        }

        public Option<T> anyReloadHint() {
            hint = RELOAD_HINT;
            return this;
        }

        public String getHint() {
            return hint;
        }

        public List<String> getSuggestions() {
            return suggestions == null ? List.of() : suggestions.get();
        }
    }

    public static final class Screen extends class_437 {

        public final class_437 parent;
        public final List<Category> categories;

        Screen(class_2561 title, class_437 parent, List<Category> categories) {
            super(title);
            this.parent = parent;
            this.categories = List.copyOf(categories);
        }

        public void save() {
            Configurable.saveAll(categories.stream().flatMap(category -> category.options.stream())
                    .<Configurable<?>>map(option -> option.value).toList());
        }
    }
}
