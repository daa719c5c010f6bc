// Stand-in for the game's DataComponentType: the key of a component on an item stack.
package net.minecraft;

public final class class_9331<T> {
}
