// Stand-in for the game's DataComponents: the components that the mod and the anvil use.
package net.minecraft;

public final class class_9334 {

    public static final class_9331<Integer> field_49639 = new class_9331<>();
    public static final class_9331<class_9304> ENCHANTMENTS = new class_9331<>();
}
