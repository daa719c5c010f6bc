// Stand-in for the game's Item: durability, default attribute modifiers, destroy speed, repair.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1792 {

    public record DefaultModifier(class_6880<class_1320> attribute, class_1322 modifier, class_9274 group) {
    }

    final int maxDamage;
    final List<DefaultModifier> modifiers = new ArrayList<>();

    public class_1792(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    protected void modifier(String attribute, String id, double amount, class_9274 group) {
        modifiers.add(new DefaultModifier(class_7923.field_41190.holder(new class_2960("minecraft", attribute)),
                new class_1322(new class_2960("minecraft", id), amount, class_1322.class_1323.ADD_VALUE), group));
    }

    /**
     * Takes no stack or block state, unlike the game's; 1 matches what a plain game item returns.
     */
    public float getDestroySpeed() {
        return 1f;
    }

    public boolean method_7878(class_1799 stack, class_1799 repair) {
        return false;
    }

    protected static boolean isItem(class_1799 stack, String id) {
        return stack.method_7909() == class_7923.field_41178.method_10223(new class_2960("minecraft", id));
    }

    @Override
    public String toString() {
        class_6880<class_1792> holder = class_7923.field_41178.holderOf(this);
        return holder == null ? "air" : holder.id().path();
    }
}
