// Stand-in for the game's TieredItem: durability, destroy speed and repair material of its tier.
package net.minecraft;

public class class_1831 extends class_1792 {

    private final class_1834 tier;

    public class_1831(class_1834 tier, double attackDamage, double attackSpeed) {
        super(tier.uses);
        // Repair matches the one item id named by the tier here, where the game tests the tier's
        // repair ingredient.
        this.tier = tier;
        modifier("generic.attack_damage", "base_attack_damage", attackDamage + tier.attackDamageBonus, class_9274.MAINHAND);
        modifier("generic.attack_speed", "base_attack_speed", attackSpeed, class_9274.MAINHAND);
    }

    public class_1832 method_8022() {
        return tier;
    }

    @Override
    public float getDestroySpeed() {
        return tier.speed;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repair) {
        return isItem(repair, tier.repairItem);
    }
}
