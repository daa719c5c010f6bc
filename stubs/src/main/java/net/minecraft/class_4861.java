// Stand-in for the game's ItemCombinerMenu: two input slots and a result.
package net.minecraft;

public abstract class class_4861 {

    public final class_1263 field_22480 = new class_1263(2);
    public class_1799 result = class_1799.EMPTY;

    public class_4861(class_3917<?> type, int containerId, class_1661 inventory, class_3914 access) {
    }

    public abstract void method_24928();
}
