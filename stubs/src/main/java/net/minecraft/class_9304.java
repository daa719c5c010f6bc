// Stand-in for the game's ItemEnchantments: enchantment ids and their levels.
package net.minecraft;

import java.util.Map;

public record class_9304(Map<class_2960, Integer> levels) {

    public static final class_9304 EMPTY = new class_9304(Map.of());

    public int method_57541() {
        return levels.size();
    }

    public int getLevel(String enchantment) {
        return levels.getOrDefault(new class_2960("minecraft", enchantment), 0);
    }
}
