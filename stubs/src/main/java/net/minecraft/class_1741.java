// Stand-in for the game's ArmorMaterial: toughness and repair item.
package net.minecraft;

public class class_1741 {

    final float toughness;
    final String repairItem;

    public class_1741(float toughness, String repairItem) {
        this.toughness = toughness;
        this.repairItem = repairItem;
    }
}
