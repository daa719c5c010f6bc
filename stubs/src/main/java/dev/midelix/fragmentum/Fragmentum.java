// Stand-in for the Fragmentum library (not served): building and parsing ids.
package dev.midelix.fragmentum;

import net.minecraft.class_2960;

public final class Fragmentum {

    public static class_2960 id(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 parseId(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? id("minecraft", id) : id(id.substring(0, colon), id.substring(colon + 1));
    }
}
