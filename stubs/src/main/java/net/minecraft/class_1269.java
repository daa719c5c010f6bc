// Stand-in for the game's InteractionResult (field_5811 is PASS).
package net.minecraft;

public enum class_1269 {
    SUCCESS, field_5811
}
