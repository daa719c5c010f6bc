// Stand-in for the game's Sheep: shears shear it once, taking one point of damage.
package net.minecraft;

public class class_1472 extends class_1309 {

    private final class_3218 level;
    public boolean sheared;

    public class_1472(class_3218 level) {
        this.level = level;
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() instanceof class_1820 && !sheared) {
            sheared = true;
            stack.method_7956(1, level, player instanceof class_3222 serverPlayer ? serverPlayer : null, item -> { });
            return class_1269.SUCCESS;
        }
        return class_1269.field_5811;
    }
}
