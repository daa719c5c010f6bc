// Stand-in for Fragmentum's config builder: a TOML file under config/ in the game directory,
// written with its defaults on first start and read back, keeping the player's values, later.
package dev.midelix.fragmentum.api.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConfigBuilder {

    private final Path file;
    private final List<String> header = new ArrayList<>();
    private final List<String> categories = new ArrayList<>();
    private final List<Configurable<?>> values = new ArrayList<>();

    private ConfigBuilder(Path file) {
        this.file = file;
    }

    public static ConfigBuilder create(String name) {
        return new ConfigBuilder(Path.of("config").resolve(name));
    }

    public void comment(String... lines) {
        header.addAll(List.of(lines));
    }

    public void pushCategory(String name) {
        categories.add(name);
    }

    public void popCategory() {
        categories.remove(categories.size() - 1);
    }

    public <T> Configurable<T> define(String name, T defaultValue) {
        List<String> path = new ArrayList<>(categories);
        path.add(name);
        Configurable<T> value = new Configurable<>(this, path, defaultValue);
        values.add(value);
        return value;
    }

    public Configurable<String> defineString(String name, String defaultValue) {
        return define(name, defaultValue);
    }

    public Configurable<List<String>> defineList(String name, List<String> defaultValue) {
        return define(name, defaultValue);
    }

    public void buildCommon(String modId) {
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                CommentedConfig read = TomlFormat.instance().createParser().parse(reader);
                values.forEach(value -> value.load(read.get(value.path)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        save();
    }

    void save() {
        CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
        values.forEach(value -> config.set(value.path, value.get()));
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                for (String line : header) {
                    writer.write("#" + line + System.lineSeparator());
                }
                writer.write(System.lineSeparator());
                TomlFormat.instance().createWriter().write(config, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
