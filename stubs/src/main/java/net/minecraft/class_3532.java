// Stand-in for the game's Mth.
package net.minecraft;

public final class class_3532 {

    public static float method_37958(float value, float fromMin, float fromMax, float toMin, float toMax) {
        return toMin + (value - fromMin) / (fromMax - fromMin) * (toMax - toMin);
    }
}
