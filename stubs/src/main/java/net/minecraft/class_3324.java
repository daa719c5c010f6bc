// Stand-in for the game's PlayerList.
package net.minecraft;

public class class_3324 {

    /** Sends reloaded data to the players; no player joins this stand-in server. */
    public void method_14572() {
    }
}
