// Stand-in for the game's ResourceLocation: a namespaced id; a malformed one throws, as in the game.
package net.minecraft;

public record class_2960(String namespace, String path) {

    public class_2960 {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id: " + namespace + ":" + path);
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
