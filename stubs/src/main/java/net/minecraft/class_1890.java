// Stand-in for the game's EnchantmentHelper: each level of Unbreaking absorbs one point of damage.
package net.minecraft;

public final class class_1890 {

    public static int method_60117(class_3218 level, class_1799 stack, int amount) {
        return Math.max(0, amount - stack.method_58657().getLevel("unbreaking"));
    }
}
