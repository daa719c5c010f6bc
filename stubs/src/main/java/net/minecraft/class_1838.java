// Stand-in for the game's UseOnContext.
package net.minecraft;

public class class_1838 {
}
