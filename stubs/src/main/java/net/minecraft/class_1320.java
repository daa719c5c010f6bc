// Stand-in for the game's Attribute: an entry of the attribute registry.
package net.minecraft;

public class class_1320 {
}
