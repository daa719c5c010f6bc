// Stand-in for the game's Trident.
package net.minecraft;

public class class_1835 extends class_1792 {

    public class_1835() {
        super(250);
    }
}
