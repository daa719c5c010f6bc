// Stand-in for the game's Inventory.
package net.minecraft;

public class class_1661 {
}
