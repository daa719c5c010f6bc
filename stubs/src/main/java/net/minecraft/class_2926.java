// Stand-in for the game's ServerStatus.
package net.minecraft;

public record class_2926(String version) {
}
