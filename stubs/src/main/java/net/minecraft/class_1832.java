// Stand-in for the game's Tier.
package net.minecraft;

public interface class_1832 {
}
