// Stand-in for the game's EquipmentSlotGroup: the slots in which a modifier applies.
package net.minecraft;

public enum class_9274 {
    ANY, MAINHAND, CHEST;

    public boolean test(class_1304 slot) {
        return this == ANY || name().equals(slot.name());
    }
}
