// Stand-in for the game's client (Minecraft).
package net.minecraft;

public class class_310 {
}
