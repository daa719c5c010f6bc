// Stand-in for the game's ResourceKey: here only the keys of registries.
package net.minecraft;

public record class_5321<T>(class_2960 location) {
}
