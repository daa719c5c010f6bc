// Stand-in for the game's ArmorItem: material, slot and its armour modifiers.
package net.minecraft;

public class class_1738 extends class_1792 {

    private final class_1741 material;

    /**
     * Unlike game armour with knockback resistance, no such modifier is added here.
     */
    public class_1738(class_1741 material, class_1304 slot, int defense, int durability) {
        super(durability);
        this.material = material;
        class_9274 group = class_9274.valueOf(slot.name());
        modifier("generic.armor", "armor." + slot.name().toLowerCase(), defense, group);
        modifier("generic.armor_toughness", "armor_toughness." + slot.name().toLowerCase(), material.toughness, group);
    }

    public class_1741 method_7686() {
        return material;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repair) {
        return isItem(repair, material.repairItem);
    }
}
