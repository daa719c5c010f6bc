// Stand-in for the game's Tiers: uses, speed, attack damage bonus and repair item of each tier.
package net.minecraft;

public enum class_1834 implements class_1832 {
    WOOD(59, 2, 0, "oak_planks"),
    STONE(131, 4, 1, "cobblestone"),
    IRON(250, 6, 2, "iron_ingot"),
    DIAMOND(1561, 8, 3, "diamond"),
    GOLD(32, 12, 0, "gold_ingot"),
    NETHERITE(2031, 9, 4, "netherite_ingot");

    final int uses;
    final float speed;
    final float attackDamageBonus;
    final String repairItem;

    class_1834(int uses, float speed, float attackDamageBonus, String repairItem) {
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.repairItem = repairItem;
    }
}
