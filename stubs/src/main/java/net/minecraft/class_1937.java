// Stand-in for the game's Level.
package net.minecraft;

public class class_1937 {
}
