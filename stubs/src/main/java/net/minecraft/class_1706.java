// Stand-in for the game's AnvilMenu: material repair of the left item, as the game computes it.
package net.minecraft;

public class class_1706 extends class_4861 {

    private int field_7776;
    public final class_3915 cost = new class_3915();

    public class_1706(int containerId, class_1661 inventory) {
        super(null, containerId, inventory, null);
    }

    @Override
    public void method_24928() {
        class_1799 left = field_22480.method_5438(0);
        class_1799 right = field_22480.method_5438(1);
        result = class_1799.EMPTY;
        field_7776 = 0;
        cost.method_17404(0);
        if (left.isEmpty() || !left.method_7963() || !left.method_7909().method_7878(left, right)) {
            return;
        }
        class_1799 repaired = left.copy();
        int repair = Math.min(repaired.method_7919(), repaired.method_7936() / 4);
        int used = 0;
        for (; repair > 0 && used < right.getCount(); used++) {
            repaired.method_7974(repaired.method_7919() - repair);
            repair = Math.min(repaired.method_7919(), repaired.method_7936() / 4);
        }
        if (used == 0) {
            return;
        }
        // The game's anvil also adds the right item's work penalty and a rename cost and caps
        // expensive repairs; none is done here.
        int prior = left.get(class_9334.field_49639, 0);
        field_7776 = used;
        cost.method_17404(prior + used);
        repaired.method_57379(class_9334.field_49639, prior * 2 + 1);
        result = repaired;
    }
}
