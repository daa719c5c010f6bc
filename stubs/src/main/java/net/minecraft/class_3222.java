// Stand-in for the game's ServerPlayer.
package net.minecraft;

public class class_3222 extends class_1657 {
}
