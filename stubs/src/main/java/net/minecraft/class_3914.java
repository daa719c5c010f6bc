// Stand-in for the game's ContainerLevelAccess.
package net.minecraft;

public class class_3914 {
}
