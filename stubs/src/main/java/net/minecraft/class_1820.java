// Stand-in for the game's Shears.
package net.minecraft;

public class class_1820 extends class_1792 {

    public class_1820() {
        super(238);
    }
}
