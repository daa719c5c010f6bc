// Stand-in for the game's CriteriaTriggers: advancements are not part of this stand-in, so the
// durability trigger does nothing.
package net.minecraft;

public final class class_174 {

    public static final ItemDurabilityTrigger field_1185 = new ItemDurabilityTrigger();

    public static final class ItemDurabilityTrigger {

        public void method_8960(class_3222 player, class_1799 stack, int damage) {
        }
    }
}
