// Stand-in for the game's BuiltInRegistries: the items, armour materials and attributes that the
// mod's rules and tests name, and the built-in data pack's item tag minecraft:swords.
package net.minecraft;

public final class class_7923 {

    public static final class_2378<class_1320> field_41190 = new class_2378<>(class_7924.field_41251);
    public static final class_2378<class_1741> field_48976 = new class_2378<>(class_7924.ARMOR_MATERIAL);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);

    static {
        for (String path : new String[]{"generic.attack_damage", "generic.attack_speed", "generic.armor", "generic.armor_toughness"}) {
            field_41190.register(path, new class_1320());
        }
        class_1741 leather = field_48976.register("leather", new class_1741(0, "leather"));
        field_48976.register("chainmail", new class_1741(0, "iron_ingot"));
        field_48976.register("iron", new class_1741(0, "iron_ingot"));
        field_48976.register("gold", new class_1741(0, "gold_ingot"));
        class_1741 diamond = field_48976.register("diamond", new class_1741(2, "diamond"));
        field_48976.register("netherite", new class_1741(3, "netherite_ingot"));

        field_41178.register("stick", new class_1792(0));
        field_41178.register("diamond", new class_1792(0));
        field_41178.register("wooden_sword", new class_1829(class_1834.WOOD));
        field_41178.register("stone_sword", new class_1829(class_1834.STONE));
        field_41178.register("iron_sword", new class_1829(class_1834.IRON));
        field_41178.register("diamond_sword", new class_1829(class_1834.DIAMOND));
        field_41178.register("diamond_pickaxe", new class_1831(class_1834.DIAMOND, 1, -2.8));
        field_41178.register("leather_chestplate", new class_1738(leather, class_1304.CHEST, 3, 80));
        field_41178.register("diamond_chestplate", new class_1738(diamond, class_1304.CHEST, 8, 528));
        field_41178.register("trident", new class_1835());
        field_41178.register("mace", new class_9362());
        field_41178.register("shears", new class_1820());
        field_41178.register("flint_and_steel", new class_1787());
        // The game's own minecraft:swords tag also holds golden_sword and netherite_sword, which
        // this stub neither registers nor tags, so only these four swords join it here.
        field_41178.tagFile("swords", "wooden_sword", "stone_sword", "iron_sword", "diamond_sword");
    }
}
