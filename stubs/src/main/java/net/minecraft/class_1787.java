// Stand-in for the game's FlintAndSteel.
package net.minecraft;

public class class_1787 extends class_1792 {

    public class_1787() {
        super(64);
    }
}
