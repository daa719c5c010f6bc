// Stand-in for the game's ChatFormatting: dark green, gold and red.
package net.minecraft;

public enum class_124 {
    field_1077, field_1065, field_1061
}
