// Stand-in for the game's Component: literal text, or a translation key resolved with its
// arguments from assets/<namespace>/lang/en_us.json on the class path; and a style.
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {

    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String text;
    private final Object[] args;
    protected class_124 style;

    class_2561(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    public static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }

    public class_124 getStyle() {
        return style;
    }

    public String getString() {
        return args == null ? text : String.format(translation(text), args);
    }

    /** Keys read "kind.namespace.name", so the namespace names the lang file; a missing key reads as itself. */
    private static synchronized String translation(String key) {
        String[] parts = key.split("\\.");
        String namespace = parts.length > 2 ? parts[1] : "minecraft";
        return LANGUAGES.computeIfAbsent(namespace, class_2561::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
