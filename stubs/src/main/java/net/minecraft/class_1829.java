// Stand-in for the game's SwordItem.
package net.minecraft;

public class class_1829 extends class_1831 {

    public class_1829(class_1834 tier) {
        super(tier, 3, -2.4);
    }
}
