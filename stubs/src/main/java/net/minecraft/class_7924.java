// Stand-in for the game's Registries: the keys of the registries that the mod names.
package net.minecraft;

public final class class_7924 {

    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_1320>> field_41251 = key("attribute");
    public static final class_5321<class_2378<class_1741>> ARMOR_MATERIAL = key("armor_material");

    private static <T> class_5321<class_2378<T>> key(String path) {
        return new class_5321<>(new class_2960("minecraft", path));
    }
}
