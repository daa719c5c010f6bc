// Stand-in for the game's InteractionResultHolder.
package net.minecraft;

public record class_1271<T>(class_1269 result, T object) {

    public static <T> class_1271<T> method_22430(T object) {
        return new class_1271<>(class_1269.field_5811, object);
    }
}
